/*
 * Extends the framework android.app.Fragment and adds no members of its own.
 */
package com.os.mos.base;

import android.app.Fragment;

public class BaseLazyFragment extends Fragment {
}

/*
 * A Dialog that uses the layout id and theme given to it, setting that layout as its window
 * content in onCreate. Typed helpers then look views up by id in that window, and disMiss makes a
 * chosen view close the dialog when clicked. The helpers read the window field, which is assigned
 * only in onCreate, so they work only once the dialog has been created, for example after show().
 */
package com.os.mos.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class CancelDialog extends Dialog {

    /**
     * Assigned in onCreate; it stays null before then.
     */
    Window window;
    Context context;
    int mLayoutId;
    LayoutInflater mInflater;

    public CancelDialog(@NonNull Context context, int mLayoutId, int theme) {
        super(context, theme);
        this.context = context;
        this.mLayoutId = mLayoutId;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        // Setting the content here rather than in the constructor means the layout is inflated
        // only when the dialog is created.
        window.setContentView(mLayoutId);
    }


    public TextView textView(int viewId) {
        // The result is cast to the declared type by the assignment, so an id whose view is of
        // another class throws ClassCastException; the helpers below all work the same way.
        TextView textView = window.findViewById(viewId);
        return textView;
    }

    public EditText editText(int viewId) {
        EditText editText = window.findViewById(viewId);
        return editText;
    }

    public Button button(int viewId) {
        Button button = window.findViewById(viewId);
        return button;
    }

    public Spinner spinner(int viewId) {
        Spinner spinner = window.findViewById(viewId);
        return spinner;
    }


    public GridView gridView(int viewId) {
        GridView gridView = window.findViewById(viewId);
        return gridView;
    }

    public ListView listView(int viewId) {
        ListView listView = window.findViewById(viewId);
        return listView;
    }

    public ImageView imageView(int viewId) {
        ImageView imageView = window.findViewById(viewId);
        return imageView;
    }


    public RadioGroup radioGroup(int viewId) {
        RadioGroup radioGroup = window.findViewById(viewId);
        return radioGroup;
    }

    public RadioButton radioButton(int viewId) {
        RadioButton radioButton = window.findViewById(viewId);
        return radioButton;
    }

    public LinearLayout linearLayout(int viewId) {
        LinearLayout linearLayout = window.findViewById(viewId);
        return linearLayout;
    }


    public RelativeLayout relativeLayout(int viewId) {
        RelativeLayout relativeLayout = window.findViewById(viewId);
        return relativeLayout;
    }


    public CheckBox checkBox(int viewId) {
        CheckBox checkBox = window.findViewById(viewId);
        return checkBox;
    }

    /**
     * Looks the view up through getWindow() rather than the window field, and replaces any click
     * listener the view already had.
     */
    public void disMiss(int viewId) {
        // If the id is not in the layout, findViewById returns null and setting the listener
        // throws NullPointerException.
        View view = getWindow().findViewById(viewId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}

/*
 * Bottom sheet offering album, camera or cancel for picking an image. Album and camera each call
 * the listener, then close the sheet.
 */
package com.os.mos.weight;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.os.mos.R;

public class ImagePickerPup extends BottomSheetDialog {
    PickerListener listener;
    TextView album, camera, cancel;

    public ImagePickerPup(@NonNull Context context, PickerListener listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    private void initView(){
        // Inflated with the dialog's own context, and attached only after the buttons are wired.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pup_image_picker, null);
        album = (TextView) contentView.findViewById(R.id.album);
        camera = (TextView) contentView.findViewById(R.id.camera);
        cancel = (TextView) contentView.findViewById(R.id.cancel);
        // The listener runs before dismiss, so it is called while the sheet is still showing.
        album.setOnClickListener(view -> {
            listener.album();
            dismiss();
        });
        camera.setOnClickListener(view -> {
            listener.camera();
            dismiss();
        });
        cancel.setOnClickListener(view -> dismiss());
        setContentView(contentView);
    }

    public interface PickerListener {
        void album();

        void camera();
    }
}

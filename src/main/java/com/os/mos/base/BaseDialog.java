/*
 * The Builder writes the prompt's texts, cancel visibility and actions straight into one
 * BaseDialog instance. onCreateView copies them into the inflated DialogBaseBinding views each
 * time the view is built. The defaults are the labels 确定 and 取消 and a visible cancel button, so a
 * prompt given only a title and content still shows both buttons, and either one just dismisses.
 */
package com.os.mos.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.databinding.DialogBaseBinding;

/**
 * Prompt with a title, a message and the buttons ok and cancel, built with BaseDialog.Builder and
 * shown with show(FragmentManager, tag). Either button closes the prompt, then runs its action
 * (none when null).
 */
public class BaseDialog extends DialogFragment {
    private String title;
    private String content;
    private String okText = "确定";
    private String cancelText = "取消";
    private int cancelVisible = View.VISIBLE;
    private Runnable okAction;
    private Runnable cancelAction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the platform's dialog title bar; the title appears in the layout's
        // own title view.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBaseBinding binding = DialogBaseBinding.inflate(inflater, container, false);
        binding.title.setText(title);
        binding.content.setText(content);
        binding.ok.setText(okText);
        binding.cancel.setText(cancelText);
        binding.cancel.setVisibility(cancelVisible);
        // dismiss is called before the action runs, so the action starts while this prompt is
        // already closing.
        binding.ok.setOnClickListener(view -> {
            dismiss();
            if (okAction != null) {
                okAction.run();
            }
        });
        binding.cancel.setOnClickListener(view -> {
            dismiss();
            if (cancelAction != null) {
                cancelAction.run();
            }
        });
        return binding.getRoot();
    }

    public static class Builder {
        /**
         * Each Builder owns a single dialog, so build returns the same instance every time, and
         * setter calls made after build still change it.
         */
        private final BaseDialog dialog = new BaseDialog();

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        /**
         * View.VISIBLE or View.GONE for the cancel button.
         */
        public Builder setCancelVisible(int visibility) {
            dialog.cancelVisible = visibility;
            return this;
        }

        public Builder setOk(String text, Runnable action) {
            dialog.okText = text;
            dialog.okAction = action;
            return this;
        }

        /**
         * A null text keeps the default label.
         */
        public Builder setCancel(String text, Runnable action) {
            // setOk has no such check and stores whatever text it receives.
            if (text != null) {
                dialog.cancelText = text;
            }
            dialog.cancelAction = action;
            return this;
        }

        public BaseDialog build() {
            return dialog;
        }
    }
}

/*
 * Done hands the stored text view and the typed text to the callback, then closes the dialog.
 * setBubbleTextView fills the input with the view's current text. setCompleteCallBack must be
 * called before done is tapped.
 */
package com.norvedex.photoart.textClass;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvedex.photoart.R;

/**
 * Asks for the bubble's text; done hands the text view and the typed text to the callback.
 */
public class BubbleInputDialog extends Dialog {

    EditText bubbleInput;
    TextView bubbleTextView;
    CompleteCallBack completeCallBack;

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String inputText);
    }

    public BubbleInputDialog(Context context) {
        super(context);
        // The content is set in the constructor so the findViewById calls below find the input and
        // the done button.
        setContentView(R.layout.bubble_input);
        bubbleInput = findViewById(R.id.bubbleInput);
        findViewById(R.id.bubbleDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view is passed back as given; this dialog never changes it and leaves
                // that to the callback.
                completeCallBack.onComplete(bubbleTextView, bubbleInput.getText().toString());
                dismiss();
            }
        });
    }

    public void setBubbleTextView(TextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
        bubbleInput.setText(bubbleTextView.getText());
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }
}

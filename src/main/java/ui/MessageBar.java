/*
 * Shows a string resource as a long Toast in the given view's context. make only stores the view
 * and id, and each show call displays a new toast.
 */
package ui;

import android.view.View;
import android.widget.Toast;

/** A message shown over the screen that holds a view. */
public class MessageBar {
    private final View view;
    private final int messageId;

    private MessageBar(View view, int messageId) {
        this.view = view;
        this.messageId = messageId;
    }

    public static MessageBar make(View view, int messageId) {
        return new MessageBar(view, messageId);
    }

    public void show() {
        Toast.makeText(view.getContext(), messageId, Toast.LENGTH_LONG).show();
    }
}

/*
 * Handles touches on link text. Below SDK 35, an up or down touch that lands outside the drawn
 * text of its line is given to the plain Touch handling, after the selection is cleared, so it
 * cannot trigger a link.
 */
package app.text.links;

import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that, below SDK 35, clears the selection and passes touches outside
 * the text lines to {@link Touch} instead of handling them as link clicks.
 */
public class LinkTouchHandler extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView textView, Spannable content, MotionEvent event) {
        if (Build.VERSION.SDK_INT >= 35) {
            return super.onTouchEvent(textView, content, event);
        }

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates into layout coordinates: padding is removed, then the
            // scroll offset is added.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);

            // Checks x against the left and right edges of the touched line, so a tap in the empty
            // space after a short line is rejected.
            if (y < 0 || y > layout.getHeight() ||
                    x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                // ignore the event
                Selection.removeSelection(content);
                return Touch.onTouchEvent(textView, content, event);
            }
        }

        // Moves and other actions, and touches inside the text, get the normal link handling.
        return super.onTouchEvent(textView, content, event);
    }
}

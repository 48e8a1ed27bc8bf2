/*
 * Interface for badge handlers: getLaunchers returns a raw List, and applyBadge sets a count for a
 * component, signalling failure with ShortcutBadgeException.
 */
package badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface BadgeProvider {
    List getLaunchers();

    void applyBadge(Context context, ComponentName className, int badgeCount) throws ShortcutBadgeException;
}

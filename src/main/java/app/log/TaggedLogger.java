/*
 * Writes info messages to the Android log under a fixed tag. Each message is prefixed with the
 * extra tags, joined into a bracketed list. The constructor builds the prefix once, then finds the
 * lowest log level the tag allows and creates a GmsLogger for the same tag.
 */
package app.log;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public class TaggedLogger {
    private final String tag;
    private final GmsLogger tagLimiter;
    private final int logLevel;
    private final String prefix;

    public TaggedLogger(String tag, String... tags) {
        int numTags = tags.length;
        String prefix;
        if (numTags == 0) {
            prefix = "";
        } else {
            // Example: tags "a" and "b" give the prefix "[a,b] ". The length check adds a comma
            // only once text follows the opening bracket.
            StringBuilder builder = new StringBuilder();
            builder.append('[');

            for (int i = 0; i < tags.length; ++i) {
                String tagItem = tags[i];
                if (builder.length() > 1) {
                    builder.append(",");
                }

                builder.append(tagItem);
            }
            builder.append("] ");
            prefix = builder.toString();
        }
        this.prefix = prefix;

        this.tag = tag;
        this.tagLimiter = new GmsLogger(tag);

        int minLogLevel;

        // Lowest level that is loggable for this tag.
        for (minLogLevel = 2; minLogLevel <= 7 && !Log.isLoggable(this.tag, minLogLevel); ++minLogLevel) {

        }
        // If no level from 2 (verbose) to 7 (assert) is loggable, the loop ends with 8.
        this.logLevel = minLogLevel;
    }

    protected String format(String message, Object... args) {
        // String.format runs only when arguments are given, so a message with a literal % and no
        // arguments passes through unchanged.
        return this.prefix.concat((args == null || args.length <= 0)
                ? message : String.format(Locale.US, message, args));
    }

    public void info(String message, Object... args) {
        Log.i(tag, format(message, args));
    }
}

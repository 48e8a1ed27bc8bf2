/*
 * Adapts an AbstractWindowedCursor to the CrossProcessCursor interface by forwarding fillWindow,
 * getWindow and onMove to it, while the methods inherited from CursorWrapper act on the same
 * object through super. Because the constructor is protected, instances can come only from
 * subclasses or from code in this package.
 */
package app.db.cursor;

import annotations.Annotations;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

/**
 * Wraps an {@link AbstractWindowedCursor} to expose it as a cross-process cursor.
 */
@Annotations
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    private AbstractWindowedCursor windowedCursor;

    @Override
    public void fillWindow(int position, CursorWindow window) {
        windowedCursor.fillWindow(position, window);
    }

    @Override
    public CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    /**
     * Returns the windowed field rather than the value held by CursorWrapper, and is final, so
     * subclasses cannot change what callers unwrap.
     */
    @Override
    public final Cursor getWrappedCursor() {
        return this.windowedCursor;
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }

    protected WindowedCursorWrapper(AbstractWindowedCursor cursor) {
        // CursorWrapper and windowedCursor hold the same cursor.
        super(cursor);
        this.windowedCursor = cursor;
    }
}

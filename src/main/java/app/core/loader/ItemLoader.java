package app.core.loader;

import android.content.Context;

import java.util.List;

/**
 * Component that provides a list of items and creates an object for a context.
 */
public interface ItemLoader<T> {

    /**
     * @return list of items
     */
    public List loadItems();

    /**
     * @param context The context
     * @return the created object
     */
    public Object createHandle(Context context);

}

package courier.filestate

import android.content.Context
import android.graphics.PorterDuff
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.res.RenderingUpdateListener
import app.res.ResourceIds
import zendesk.ui.android.internal.b

internal class FileCellView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttrs, defStyleRes), RenderingUpdateListener<FileCellRendering> {

    private var rendering: FileCellRendering = FileCellRendering()
    private val iconView: ImageView
    private val titleView: TextView
    private val sizeView: TextView

    /**
     * init the view
     */
    init {
        // Applied before inflating so the inflated views resolve the theme's attributes. With
        // force set to false, attributes already set are kept.
        context.theme.applyStyle(ResourceIds.StyleIds.fileCellTheme, false)
        View.inflate(context, ResourceIds.LayoutIds.fileCellView, this)
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val padding = resources.getDimensionPixelSize(ResourceIds.ColorIds.horizontalPadding)
        val paddingVertical = resources.getDimensionPixelSize(ResourceIds.ColorIds.verticalPadding)
        setPaddingRelative(padding, paddingVertical, padding, paddingVertical)
        isClickable = true
        isFocusable = true

        // These lookups must follow the inflate call, or they find nothing.
        iconView = findViewById(ResourceIds.ViewIds.fileIcon)
        titleView = findViewById(ResourceIds.ViewIds.fileName)
        sizeView = findViewById(ResourceIds.ViewIds.fileSize)

        // Keeps the default rendering; the views are only updated once its state changes.
        onRenderingUpdate { it }
    }

    private fun formatSize(fileSize: Long): String {
        // For example, 1024 becomes 1,024,000,000, then 976 after the two integer divisions.
        val bytesWithUnit = fileSize * 1000 * 1000
        return Formatter.formatFileSize(context, bytesWithUnit / 1024 / 1024)
    }

    /**
     * Reads the rendering at click time, so a new handler takes effect even when the listener is
     * not reset.
     */
    private fun invokeAction() {
        rendering.onCellClicked.invoke()
    }

    /**
     * update the rendering
     */
    override fun onRenderingUpdate(renderingUpdate: (FileCellRendering) -> FileCellRendering) {
        val previousState = rendering.state
        rendering = renderingUpdate(rendering)
        // It is important that we compare the state of the old vs new rendering
        // i.e. previousState vs rendering.state, and not previousRendering vs
        // rendering. By only updating the state if the state has actually
        // changed we avoid re-rendering the view if only the click action has
        // changed.
        if (previousState != rendering.state) {
            titleView.text = rendering.state.fileName
            sizeView.text = formatSize(rendering.state.fileSize)
            // The resource is set before tinting so the tint lands on the new drawable. When this
            // is null, the current background stays.
            rendering.state.backgroundDrawable?.let { setBackgroundResource(it) }
            // With no background, the colour is skipped.
            background?.setTint(rendering.state.backgroundColor)
            val textColor = rendering.state.textColor
            titleView.setTextColor(textColor)
            sizeView.setTextColor(textColor)
            iconView.setColorFilter(rendering.state.iconColor, PorterDuff.Mode.SRC_IN)
            setOnClickListener(b { invokeAction() })
        }
    }
}

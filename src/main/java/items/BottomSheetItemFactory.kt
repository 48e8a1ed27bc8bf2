/*
 * Turns loaded bonus or fine bottom-sheet data into an ordered list of recycler items for the
 * details sheet. Both public builders produce the same sequence: an optional reason title, the
 * display id with a copy action, the creation date, optional shift and order rows, the amount, an
 * optional comment and a closing spacer. They differ only in the data type they read and in the
 * string resources for the creation-date and amount titles. A missing optional part stays in its
 * slot as null, so callers receive a list with nullable elements. Every ActionItem shares the
 * given click listener.
 */
package items

import android.content.Context
import app.geo.HtmlMarkup
import app.payout.ResourceIds
import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation as BonusOrFineDetailsItem
import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation.BonusOrFineClickAction.NavigateToShiftPayoutDetails as BonusOrFineNavigateToDetails
import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation.Value.ValueClickAction.CopyText as CopyTextAction
import app.payouts.details.OrderInfo
import app.payouts.details.PayoutItemClickListener
import app.payouts.details.ShiftPayoutClickAction.NavigateToShiftPayoutDetails as NavigateToShiftPayoutAction
import app.payouts.details.PayoutBonusOrFineShiftPresentation as ShiftPresentation2
import utils.dpToPx
import uz.uzum.tezkor.courier.payouts.details.bonus.presentation.BottomSheetPresentation.BottomSheetPresentationData
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetPresentation.Data as Loaded
import uz.uzum.tezkor.uikit.recycler.SpacerItem
import kotlin.math.roundToInt

class BottomSheetItemFactory(
   private val context: Context,
) {

   /**
    * Trailing gap of 40 converted by dpToPx and rounded to whole pixels.
    */
   private fun createSpacer() = SpacerItem(context.dpToPx(40f).roundToInt())

   /**
    * The raw id goes to the copy action, while the normalized markup is what the row shows. The
    * row itself has no navigation.
    */
   private fun createDisplayIdItem(
      displayId: String,
      actionListener: PayoutItemClickListener,
   ) = ActionItem(
      item = BonusOrFineDetailsItem(
         title = context.getString(ResourceIds.Strings.displayIdTitle),
         value = BonusOrFineDetailsItem.Value(
            html = HtmlMarkup(HtmlMarkup.normalize(displayId)),
            clickAction = CopyTextAction(displayId),
         ),
         clickAction = null,
      ),
      actionListener = actionListener,
   )

   /**
    * Renders the given comment markup unchanged, with no value action or row action.
    */
   private fun createCommentItem(
      comment: HtmlMarkup,
      actionListener: PayoutItemClickListener,
   ) = ActionItem(
      item = BonusOrFineDetailsItem(
         title = context.getString(ResourceIds.Strings.commentTitle),
         value = BonusOrFineDetailsItem.Value(
            html = comment,
            clickAction = null,
         ),
         clickAction = null,
      ),
      actionListener = actionListener,
   )

   /**
    * Shows the normalized order id with no action, so the row cannot be tapped.
    */
   private fun createOrderItem(
      order: OrderInfo,
      actionListener: PayoutItemClickListener,
   ) = ActionItem(
      item = BonusOrFineDetailsItem(
         title = context.getString(ResourceIds.Strings.orderTitle),
         value = BonusOrFineDetailsItem.Value(
            html = HtmlMarkup(HtmlMarkup.normalize(order.orderId)),
            clickAction = null,
         ),
         clickAction = null,
      ),
      actionListener = actionListener,
   )

   /**
    * This is the only row with a row action. A present shift click action is cast to
    * NavigateToShiftPayoutDetails and wrapped, and any other action type makes the cast throw
    * ClassCastException. A null action leaves the row not clickable.
    */
   private fun createShiftItem(
      shift: ShiftPresentation2,
      actionListener: PayoutItemClickListener,
   ) = ActionItem(
      item = BonusOrFineDetailsItem(
         title = context.getString(ResourceIds.Strings.shiftTitle),
         value = BonusOrFineDetailsItem.Value(
            html = HtmlMarkup(HtmlMarkup.normalize(shift.shiftDescription)),
            clickAction = null,
         ),
         clickAction = shift.clickAction?.let { BonusOrFineNavigateToDetails(it as NavigateToShiftPayoutAction) },
      ),
      actionListener = actionListener,
   )

   /**
    * Always returns eight entries. For example, with reason, shift and comment null but order
    * present, the list is: null, display id, created at, null, order, amount, null, spacer.
    */
   fun bonusSheetItems(
      bottomSheetPresentation: BottomSheetPresentationData,
      actionListener: PayoutItemClickListener,
   ) = listOf(
      bottomSheetPresentation.reason?.let(::TitleItem),
      createDisplayIdItem(
         displayId = bottomSheetPresentation.displayId,
         actionListener = actionListener,
      ),
      ActionItem(
         item = BonusOrFineDetailsItem(
            title = context.getString(ResourceIds.Strings.createdAtTitle),
            value = BonusOrFineDetailsItem.Value(
               html = HtmlMarkup(HtmlMarkup.normalize(bottomSheetPresentation.createdAt)),
               clickAction = null,
            ),
            clickAction = null,
         ),
         actionListener = actionListener,
      ),
      bottomSheetPresentation.shift?.let { shift ->
         createShiftItem(shift, actionListener)
      },
      bottomSheetPresentation.order?.let { order ->
         createOrderItem(order, actionListener)
      },
      ActionItem(
         item = BonusOrFineDetailsItem(
            title = context.getString(ResourceIds.Strings.amountTitle),
            value = BonusOrFineDetailsItem.Value(
               html = bottomSheetPresentation.amount,
               clickAction = null,
            ),
            clickAction = null,
         ),
         actionListener = actionListener,
      ),
      bottomSheetPresentation.comment?.let { comment ->
         createCommentItem(comment, actionListener)
      },
      createSpacer(),
   )

   /**
    * Same eight slots as bonusSheetItems, but it reads the fine data type and uses the
    * fine-specific titles for the creation date and the amount.
    */
   fun fineSheetItems(
      bottomSheetPresentation: Loaded,
      actionListener: PayoutItemClickListener,
   ) = listOf(
      bottomSheetPresentation.reason?.let(::TitleItem),
      createDisplayIdItem(
         displayId = bottomSheetPresentation.displayId,
         actionListener = actionListener,
      ),
      ActionItem(
         item = BonusOrFineDetailsItem(
            title = context.getString(ResourceIds.Strings.fineCreatedAtTitle),
            value = BonusOrFineDetailsItem.Value(
               html = HtmlMarkup(HtmlMarkup.normalize(bottomSheetPresentation.createdAt)),
               clickAction = null,
            ),
            clickAction = null,
         ),
         actionListener = actionListener,
      ),
      bottomSheetPresentation.shift?.let { shift ->
         createShiftItem(shift, actionListener)
      },
      bottomSheetPresentation.order?.let { order ->
         createOrderItem(order, actionListener)
      },
      ActionItem(
         item = BonusOrFineDetailsItem(
            title = context.getString(ResourceIds.Strings.fineAmountTitle),
            value = BonusOrFineDetailsItem.Value(
               html = bottomSheetPresentation.amount,
               clickAction = null,
            ),
            clickAction = null,
         ),
         actionListener = actionListener,
      ),
      bottomSheetPresentation.comment?.let { comment ->
         createCommentItem(comment, actionListener)
      },
      createSpacer(),
   )
}

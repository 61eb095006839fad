/*
 * Holds one card view so a caller can reach it later.
 */
package app.ui.screens;

import androidx.cardview.widget.CardView;

public final class CardViewHolder {
   public final CardView cardView;

   public CardViewHolder(CardView cardView) {
      this.cardView = cardView;
   }
}

/*
 * Immutable value holding the three fields the game page reports when a game ends. It compares
 * field by field, has a matching hash and prints a readable string.
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;

public final class EndGameResult {
   public final long gameFinishedDateTimeEpoch;
   public final String gameFinishedResult;
   public final String gameFinishedSelections;

   public EndGameResult(String gameFinishedResult, String gameFinishedSelections, long gameFinishedDateTimeEpoch) {
      this.gameFinishedResult = gameFinishedResult;
      this.gameFinishedSelections = gameFinishedSelections;
      this.gameFinishedDateTimeEpoch = gameFinishedDateTimeEpoch;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(this == other) {
         equal = true;
      } else if(other instanceof EndGameResult) {
         EndGameResult result = (EndGameResult)other;
         // Intrinsics.areEqual treats two nulls as equal, so results with missing strings still
         // compare.
         if(Intrinsics.areEqual(this.gameFinishedResult, result.gameFinishedResult)) {
            if(Intrinsics.areEqual(this.gameFinishedSelections, result.gameFinishedSelections)) {
               if(this.gameFinishedDateTimeEpoch == result.gameFinishedDateTimeEpoch) {
                  equal = true;
               }
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier hash: for a result hash r, a selections hash s and a folded
      // epoch f, the value is (r*31 + s)*31 + f.
      int hash = this.gameFinishedResult.hashCode();
      hash = (hash * 31 + this.gameFinishedSelections.hashCode()) * 31;
      // XOR with the upper 32 bits folds the long into an int, as Long.hashCode does. For example,
      // 2^32+1 folds to 0.
      return hash + (int)(this.gameFinishedDateTimeEpoch ^ this.gameFinishedDateTimeEpoch >>> 32);
   }

   @Override
   public final String toString() {
      return "EndGameResult(gameFinishedResult=" + this.gameFinishedResult + ", gameFinishedSelections=" + this.gameFinishedSelections + ", gameFinishedDateTimeEpoch=" + this.gameFinishedDateTimeEpoch + ')';
   }
}

/*
 * Pairs an upper-case image name with a drawable resource; each constant stores both values and
 * exposes them through its two getters.
 */
package app.ui.wallet.higherlimit;

import com.dalmeto.cash.R;

public enum ImageIcon {
   Wallet("WALLET", R.drawable.wallet),
   Post("POST", R.drawable.post),
   Amd("AMD", R.drawable.amd),
   Dalmeto("DALMETO", R.drawable.dalmeto),
   RedCross("RED_CROSS", R.drawable.red_cross),
   BlackCross("BLACK_CROSS", R.drawable.black_cross),
   CheckMark("CHECK_MARK", R.drawable.check_mark),
   ShareArrow("SHARE_ARROW", R.drawable.share_arrow),
   TimeArrow("TIME_ARROW", R.drawable.time_arrow),
   EditPen("EDIT_PEN", R.drawable.edit_pen),
   GarbagePin("GARBAGE_BIN", R.drawable.garbage_pin),
   BlackAmd("BLACK_AMD", R.drawable.black_amd),
   BlackPost("BLACK_POST", R.drawable.black_post),
   Lock("LOCK", R.drawable.lock),
   PlusPerson("PLUS_PERSON", R.drawable.plus_person),
   /**
    * Default shares its drawable with an earlier constant. Default and Unknown both have an empty
    * name, so the name alone cannot tell them apart. Unknown's id 0 is never a valid Android
    * resource id.
    */
   Default("", R.drawable.dalmeto),
   Unknown("", 0);

   public static final ImageIcon.Companion Companion = new ImageIcon.Companion();
   private final int drawableRes;
   private final String imageName;

   private ImageIcon(String imageName, int drawableRes) {
      this.imageName = imageName;
      this.drawableRes = drawableRes;
   }

   public final int getDrawableRes() {
      return this.drawableRes;
   }

   public final String getImageName() {
      return this.imageName;
   }

   public static final class Companion {
   }
}

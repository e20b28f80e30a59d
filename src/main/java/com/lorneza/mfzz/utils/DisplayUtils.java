/*
 * Reads an Activity's screen size in pixels into a mutable Screen and derives square cell sizes
 * for a grid of one, two or three columns. Screen's methods change the object and return this so
 * calls can chain; Lombok @Data supplies the getters and setters that getRect and calc9 use.
 */
package com.lorneza.mfzz.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import lombok.Data;

@Data
public class DisplayUtils {
    @Data
    public static class Screen{
        private int displayWidth;
        private int displayHeight;
        private int col;

        /**
         * Copies all three fields from screen into this object and returns this.
         */
        public Screen from(Screen screen){
            this.displayWidth = screen.displayWidth;
            this.displayHeight = screen.displayHeight;
            this.col = screen.col;

            return this;
        }

        /**
         * Makes the size a square of the smaller side, e.g. 1080x1920 becomes 1080x1080.
         */
        public Screen equalVal(){
            this.displayWidth = this.displayHeight = Math.min(this.displayHeight, this.displayWidth);
            return this;
        }

        /**
         * Adding 0.5 before the cast rounds to nearest: 1000 × 0.3333 = 333.3, giving 333.
         */
        public int widthPercent(float percent){
            return (int)(displayWidth * percent + 0.5f);
        }

        /**
         * Changes the width in place and returns the new width.
         */
        public int difWidth(int width){
            this.displayWidth -= width;
            return  this.displayWidth;
        }


    }

    public static Screen getRect(Activity activity, Screen screen) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screen.setDisplayWidth(dm.widthPixels);
        screen.setDisplayHeight(dm.heightPixels);

        return screen;
    }

    /**
     * Same rounding as widthPercent, applied to the full width with no margin subtracted.
     */
    public static int getWidth(Activity activity, float percent) {
       Screen screen = new Screen();
       getRect(activity, screen);
        return (int)(screen.displayWidth * percent + 0.5f);
    }



    /**
     * Works from the full width minus the dp margin converted to pixels; the passed screen is
     * overwritten and returned. col of 1 or less gives one square of the smaller side, 2 or 4 give
     * half-width squares, and any other value gives third-width squares. E.g. width 1080 with a
     * margin that converts to 60 px leaves 1020, and col 3 gives 340x340.
     */
    public static Screen calc9(Activity activity,Screen screen,int col,int dpMarginValue) {
        Screen screenDiv = new Screen();
        getRect(activity, screenDiv);

        screenDiv.difWidth(DensityUtils.dip2px(activity, dpMarginValue));
        // This col of 1 reaches the caller's screen only in the single-column branch, through
        // from().
        screenDiv.setCol(1);

        if(col <= 1)
            return screen.from(screenDiv).equalVal();
        else if(col == 2 || col == 4){
            screen.setCol(2);
            float percent = 0.5f;
            int width = screenDiv.widthPercent(percent);
            screen.setDisplayWidth(width);
            screen.setDisplayHeight(width);
            return screen;
        } else {
            screen.setCol(3);
            float percent = 0.3333f;
            int width = screenDiv.widthPercent(percent);

            screen.setDisplayWidth(width);
            screen.setDisplayHeight(width);
            return screen;
        }
    }

}

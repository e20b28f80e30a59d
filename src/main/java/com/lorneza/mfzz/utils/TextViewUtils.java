/*
 * Builds styled text for TextViews by appending strings to a SpannableStringBuilder and covering
 * each appended range with a dp size span and a foreground color span, plus a bold style span when
 * asked. The static helpers either style a fixed two- or three-part layout, or a list of
 * NonNormalText values, and set the result on the view; buildSSB and appendText instead return or
 * extend a builder. SpannableText wraps one builder with a stored default size and color, so
 * chained append calls can style each piece, and it creates the builder on the first append. Both
 * nested value classes base equality on all three of their fields.
 */
package com.lorneza.mfzz.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.List;

public class TextViewUtils {


    /**
     * 两侧字符使用相同的大小和颜色，中间字符单独设置
     */
    public static void setTextBothSide(TextView tv, String mBeforeStr, String mCentreStr, String mAfterStr,
                                       int mBeforeSize, int centreSize, int sideColor, int centreColor) {
        // The side size and color fill both the before and after slots of setText, so both ends
        // look the same; for example ("Total ", "3", " items", 12, 18, grey, red) shows a red 18dp
        // 3 between grey 12dp text.
        setText(tv, mBeforeStr, mCentreStr, mAfterStr, mBeforeSize, centreSize, mBeforeSize,
                sideColor, centreColor, sideColor);
    }

    /**
     * 设置一个字符，三种颜色和三种字体大小
     *
     * @param tv           控件
     * @param mBeforeStr   前半部分字符
     * @param mCentreStr   中间部分字符
     * @param mAfterStr    后半部分字符
     * @param mBeforeSize  前面的字占的值
     * @param centreSize   中间的字占的值
     * @param mAfterSize   后面的字体占得值
     * @param mBeforeColor 前面的颜色值
     * @param centreColor  中间字体的颜色
     * @param mAfterColor  后面的字体颜色
     */

    public static void setText(TextView tv, String mBeforeStr, String mCentreStr, String mAfterStr,
                               int mBeforeSize, int centreSize, int mAfterSize, int mBeforeColor, int centreColor, int mAfterColor) {
        // Each segment records the builder length before appending, so its spans cover exactly the
        // new characters; with "¥", "99", ".00" the spans cover 0..1, 1..3 and 3..6.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //string1
        builder.append(mBeforeStr);
        // Passing true makes the size a dp value scaled by screen density rather than raw pixels;
        // mBeforeStr must be non-null because its length is read directly.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(mBeforeSize, true);
        builder.setSpan(sizeSpan, 0, mBeforeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mBeforeColor);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at its end, so
        // the centre part does not take on the leading size or color.
        builder.setSpan(colorSpan, 0, mBeforeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //string2
        int index = builder.length();
        builder.append(mCentreStr);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(centreSize, true);
        builder.setSpan(sizeSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(centreColor);
        builder.setSpan(colorSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //string3

        int index2 = builder.length();
        // index2 is read after the centre text is appended, so the after segment starts exactly
        // where the centre ends.
        builder.append(mAfterStr);
        AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(mAfterSize, true);
        builder.setSpan(sizeSpan3, index2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(mAfterColor);
        builder.setSpan(colorSpan3, index2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // All spans are set before setText hands the builder to the view, so the view receives the
        // text with its styling already in place.
        tv.setText(builder);
    }

    /**
     * Starts a fresh builder and styles all of its content as one piece; SpannableText calls this
     * on its first append, when it has no builder yet.
     */
    public static SpannableStringBuilder buildSSB(String mCentreStr, int centreSize, int centreColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendText(builder, mCentreStr, centreSize, centreColor);
        return builder;
    }

    /**
     * Same as the three-argument form, but can also make the text bold.
     */
    public static SpannableStringBuilder buildSSB(String mCentreStr, int centreSize, int centreColor, boolean isBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendText(builder, mCentreStr, centreSize, centreColor, isBold);
        return builder;
    }

    /**
     * Appends at the current end and spans only the new characters, so earlier segments keep their
     * styles; appending "b" to a builder holding "aa" spans 2..3.
     */
    public static void appendText(SpannableStringBuilder builder, String mCentreStr, int centreSize, int centreColor) {
        int index = builder.length();
        builder.append(mCentreStr);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(centreSize, true);
        builder.setSpan(sizeSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(centreColor);
        builder.setSpan(colorSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void appendText(SpannableStringBuilder builder, String mCentreStr, int centreSize, int centreColor, boolean isBold) {
        int index = builder.length();
        builder.append(mCentreStr);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(centreSize, true);
        builder.setSpan(sizeSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(centreColor);
        builder.setSpan(colorSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold is added as a separate StyleSpan over the same range, on top of the size and color
        // spans rather than replacing them.
        if (isBold) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(styleSpan, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 对textView进行span
     */
    public static void setTextBA(TextView tv, String mBeforeStr, String mAfterStr,
                                 int mBeforeSize, int mAfterSize, int mBeforeColor,
                                 int mAfterColor) {
        // Two-part form of setText: the before range starts at zero, and the after range starts at
        // the length reached after the first append.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mBeforeStr);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(mBeforeSize, true);
        builder.setSpan(sizeSpan, 0, mBeforeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mBeforeColor);
        builder.setSpan(colorSpan, 0, mBeforeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index = builder.length();
        builder.append(mAfterStr);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(mAfterSize, true);
        builder.setSpan(sizeSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(mAfterColor);
        builder.setSpan(colorSpan2, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }


    /**
     * Value holder for one piece of text with its dp size and color, read in list order by
     * setText(TextView, List). It can be filled through the constructor, the setters or the fluent
     * builder.
     */
    public static class NonNormalText {
        /**
         * 显示的文字
         */
        private String text;
        /**
         * 文字的大小
         */
        private int size;
        /**
         * 文字的颜色
         */
        private int color;


        /**
         * Each call returns a new builder whose fields start as null and zero, so any size or
         * color left unset becomes 0 in the built object.
         */
        public static NonNormalTextBuilder builder() {
            return new NonNormalTextBuilder();
        }

        @Override
        public String toString() {
            return "TextViewUtils.NonNormalText(text=" + this.getText() + ", size=" + this.getSize() + ", color=" + this.getColor() + ")";
        }

        public NonNormalText() {
        }

        public NonNormalText(String text, int size, int color) {
            this.text = text;
            this.size = size;
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public int getSize() {
            return size;
        }

        public int getColor() {
            return color;
        }

        /**
         * equals calls other.canEqual(this), so a subclass that overrides this to demand its own
         * type will refuse equality with a base instance, which keeps equals symmetric.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof NonNormalText;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof NonNormalText)) return false;
            final NonNormalText other = (NonNormalText) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$text = this.getText();
            final Object other$text = other.getText();
            // Text is compared null-safely: two null texts are equal, and a null text never equals
            // a non-null one.
            if (this$text == null ? other$text != null : !this$text.equals(other$text)) return false;
            if (this.getSize() != other.getSize()) return false;
            if (this.getColor() != other.getColor()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $text = this.getText();
            // The hash mixes the three fields with prime 59 and uses 43 for a null text; for null
            // text, size 0 and color 0 it is ((1*59+43)*59+0)*59+0 = 355062. Because equals and
            // hashCode use the same fields, equal objects hash alike.
            result = result * PRIME + ($text == null ? 43 : $text.hashCode());
            result = result * PRIME + this.getSize();
            result = result * PRIME + this.getColor();
            return result;
        }

        /**
         * The setters change fields that equals and hashCode read, so an instance changed while
         * held in a hash-based collection may no longer be found there.
         */
        public void setColor(int color) {
            this.color = color;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setText(String text) {
            this.text = text;
        }

        public static class NonNormalTextBuilder {
            private String text;
            private int size;
            private int color;

            /**
             * The constructor is package-private, so code in other packages obtains a builder
             * through NonNormalText.builder().
             */
            NonNormalTextBuilder() {
            }

            public NonNormalTextBuilder text(String text) {
                this.text = text;
                return this;
            }

            public NonNormalTextBuilder size(int size) {
                this.size = size;
                return this;
            }

            public NonNormalTextBuilder color(int color) {
                this.color = color;
                return this;
            }

            /**
             * Each build creates a new object, so one builder can produce several values, and
             * later calls on the builder leave values already built unchanged.
             */
            public NonNormalText build() {
                return new NonNormalText(this.text, this.size, this.color);
            }

            public String toString() {
                return "TextViewUtils.NonNormalText.NonNormalTextBuilder(text=" + this.text + ", size=" + this.size + ", color=" + this.color + ")";
            }
        }
    }

    /**
     * 设置TextView全文显示的内容
     *
     * @param textView 目标TextView
     * @param list     按序排列的拼接的不同String、Size、Color
     */
    public static void setText(TextView textView, List<NonNormalText> list) {
        // Segments are appended in list order, each with its own size and color range. An empty
        // list sets empty text, while a null list or null element throws before setText is
        // reached.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (NonNormalText nonNormalText : list) {
            int index = builder.length();
            builder.append(nonNormalText.getText());
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(nonNormalText.getSize(), true);
            builder.setSpan(sizeSpan, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(nonNormalText.getColor());
            builder.setSpan(colorSpan, index, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    /**
     * Mutable accumulator around one SpannableStringBuilder plus a default size and color. The
     * builder stays null until the first append, and the defaults stay 0 until set by appendDef, a
     * setter, the constructor or the builder.
     */
    public static class SpannableText {
        /**
         * getSsb returns this same instance, so appends made later also change a builder that a
         * caller already holds.
         */
        private SpannableStringBuilder ssb;

        public int getMAfterSize() {
            return mAfterSize;
        }

        public int getMafterColor() {
            return mafterColor;
        }

        private int mAfterSize;

        private int mafterColor;

        public static SpannableTextBuilder builder() {
            return new SpannableTextBuilder();
        }

        protected boolean canEqual(final Object other) {
            return other instanceof SpannableText;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof SpannableText)) return false;
            final SpannableText other = (SpannableText) o;
            if (!other.canEqual((Object) this)) return false;
            // The builders are compared with their own equals; if either is null, both must be
            // null to match.
            final Object this$ssb = this.getSsb();
            final Object other$ssb = other.getSsb();
            if (this$ssb == null ? other$ssb != null : !this$ssb.equals(other$ssb)) return false;
            if (this.getMAfterSize() != other.getMAfterSize()) return false;
            if (this.getMafterColor() != other.getMafterColor()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $ssb = this.getSsb();
            // Uses the same prime-59 scheme as NonNormalText, with 43 for a null builder.
            result = result * PRIME + ($ssb == null ? 43 : $ssb.hashCode());
            result = result * PRIME + this.getMAfterSize();
            result = result * PRIME + this.getMafterColor();
            return result;
        }

        public void setMAfterSize(int mAfterSize) {
            this.mAfterSize = mAfterSize;
        }

        public void setMafterColor(int mafterColor) {
            this.mafterColor = mafterColor;
        }

        public void setSsb(SpannableStringBuilder ssb) {
            this.ssb = ssb;
        }

        @Override
        public String toString() {
            return "TextViewUtils.SpannableText(ssb=" + this.getSsb() + ", mAfterSize=" + this.getMAfterSize() + ", mafterColor=" + this.getMafterColor() + ")";
        }

        public SpannableText() {
        }

        /**
         * The builder reference is stored as given, so appends through this object also show up in
         * the caller's builder.
         */
        public SpannableText(SpannableStringBuilder ssb, int mAfterSize, int mafterColor) {
            this.ssb = ssb;
            this.mAfterSize = mAfterSize;
            this.mafterColor = mafterColor;
        }

        /**
         * 设置默认的字体大小和颜色，并追加文字信息
         *
         * @param mCentreStr  追加的文字
         * @param mAfterSize  默认字体大小
         * @param mafterColor 默认字体颜色
         * @return 当前对象
         */
        public SpannableText appendDef(String mCentreStr, int mAfterSize, int mafterColor) {
            // The defaults are stored before appending, so this call and every later
            // append(String) or append(String, int) use them; for example appendDef("a", 14, red)
            // then append("b", blue) gives "b" at 14dp in blue.
            this.mafterColor = mafterColor;
            this.mAfterSize = mAfterSize;
            if (ssb == null) {
                ssb = buildSSB(mCentreStr, mAfterSize, mafterColor);
            } else {
                appendText(ssb, mCentreStr, mAfterSize, mafterColor);
            }
            return this;
        }

        /**
         * Uses both stored defaults; if none were set, both are 0, so the text gets a size span of
         * 0.
         */
        public SpannableText append(String mCentreStr) {
            return append(mCentreStr, this.mAfterSize, this.mafterColor);
        }

        /**
         * Only the color is given; the size still comes from the stored default.
         */
        public SpannableText append(String mCentreStr, int color) {
            if (ssb == null) {
                ssb = buildSSB(mCentreStr, mAfterSize, color);
            } else {
                appendText(ssb, mCentreStr, mAfterSize, color);
            }
            return this;
        }

        /**
         * The given size and color apply to this piece only and leave the stored defaults
         * unchanged.
         */
        public SpannableText append(String mCentreStr, int centreSize, int centreColor) {
            if (ssb == null) {
                ssb = buildSSB(mCentreStr, centreSize, centreColor);
            } else {
                appendText(ssb, mCentreStr, centreSize, centreColor);
            }
            return this;
        }

        /**
         * Goes through the bold-capable helpers; with isBold false the result matches the
         * three-argument form.
         */
        public SpannableText append(String mCentreStr, int centreSize, int centreColor, boolean isBold) {
            if (ssb == null) {
                ssb = buildSSB(mCentreStr, centreSize, centreColor, isBold);
            } else {
                appendText(ssb, mCentreStr, centreSize, centreColor, isBold);
            }
            return this;
        }

        public SpannableStringBuilder getSsb() {
            return ssb;
        }

        /**
         * Fluent builder for the three fields; build passes them straight to the constructor, so a
         * supplied ssb is shared rather than copied.
         */
        public static class SpannableTextBuilder {
            private SpannableStringBuilder ssb;
            private int mAfterSize;
            private int mafterColor;

            SpannableTextBuilder() {
            }

            public SpannableTextBuilder ssb(SpannableStringBuilder ssb) {
                this.ssb = ssb;
                return this;
            }

            public SpannableTextBuilder mAfterSize(int mAfterSize) {
                this.mAfterSize = mAfterSize;
                return this;
            }

            public SpannableTextBuilder mafterColor(int mafterColor) {
                this.mafterColor = mafterColor;
                return this;
            }

            public SpannableText build() {
                return new SpannableText(this.ssb, this.mAfterSize, this.mafterColor);
            }

            public String toString() {
                return "TextViewUtils.SpannableText.SpannableTextBuilder(ssb=" + this.ssb + ", mAfterSize=" + this.mAfterSize + ", mafterColor=" + this.mafterColor + ")";
            }
        }
    }
}

/*
 * Picks a target language code for a string by testing script-range regexes. checkLan uses find on
 * the whole string, so a single character in range is enough. It returns false when
 * StringUtils.isEmpty holds or the pattern is null. toDestLan fixes the order in which the checks
 * run.
 */
package com.lorneza.mfzz.utils;

import java.util.regex.Pattern;

public class LanDetect {
    /**
     * Covers U+0840 to U+09FF, which includes patternHI's U+0900 to U+097F.
     */
    private Pattern patternID = Pattern.compile("[\\u0840-\\u09FF]+");
    /**
     * Java source escapes here and on the Hindi pattern become the literal characters, while the
     * doubled backslashes elsewhere leave the escape to the regex engine. Both forms describe the
     * same kind of range.
     */
    private Pattern patternCN = Pattern.compile("[\u4e00-\u9fa5]+");

    private Pattern patternHI = Pattern.compile("[\u0900-\u097F]+");

    private Pattern patternMS = Pattern.compile("[\\u0824-\\u083A]+");

    private Pattern patternTH = Pattern.compile("[\\u0E00-\\u0E7F]+");

    /**
     * U+00C0 to U+00FF, the accented Latin-1 block.
     */
    private Pattern patternTL = Pattern.compile("[\\u00C0-\\u00FF]+");

    public boolean isIndonesian(String content) {
        return checkLan(patternID, content);
    }

    public boolean isChinese(String content) {
        return checkLan(patternCN, content);
    }

    public boolean isHindi(String content){
        return checkLan(patternHI, content);
    }

    public boolean isMS(String content){
        return checkLan(patternMS, content);
    }

    public boolean isTH(String content){
        return checkLan(patternTH, content);
    }

    public boolean isTL(String content){
        return checkLan(patternTL, content);
    }

    /**
     * Checks run in order and the first match wins. patternID's range contains patternHI's, so
     * Hindi is checked first. Chinese text and unmatched text both give "en".
     */
    public String toDestLan(String content){
        // Example: "hello ส" fails the Chinese, Hindi, Indonesian and MS checks, and the Thai
        // pattern finds the last character, so the result is "th".
        if (isChinese(content)) {
            return "en";
        }else if (isHindi(content)){
            return "hi";
        }else if (isIndonesian(content)){
            return "id";
        }else if (isMS(content)){
            return "ms";
        }else if (isTH(content)){
            return "th";
        }else if (isTL(content)){
            return "tl";
        } else {
            return "en";
        }
    }



    private boolean checkLan(Pattern pattern, String content){
        if ( StringUtils.isEmpty(content) ) {
            return false;
        }
        if ( pattern == null ) {
            return false;
        }
        return pattern.matcher(content).find();
    }
}

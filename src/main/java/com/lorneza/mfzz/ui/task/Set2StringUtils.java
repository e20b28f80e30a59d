/*
 * Converts between sets and comma-separated strings: two joiners, for strings and for RepeatCode
 * names, and one splitter back into a set of strings.
 */
package com.lorneza.mfzz.ui.task;

import com.lorneza.mfzz.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class Set2StringUtils {
    /**
     * Adds the separator before every element except the first. An empty set gives an empty
     * string, and the order follows the set's iteration.
     */
    public static String set2String(Set<String> s) {
        StringBuilder sb = new StringBuilder();
        for(String o : s){
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(o);
        }
        return sb.toString();
    }

    public static String set2StringEx(Set<RepeatCode> s) {
        StringBuilder sb = new StringBuilder();
        for(RepeatCode o : s){
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(o.getName());
        }
        return sb.toString();
    }

    /**
     * Empty input gives an empty set. split drops trailing empty pieces and the set merges
     * duplicates, so "a,b,a," gives {a, b}.
     */
    public static Set<String> string2Set(String str) {
        Set<String> s = new HashSet<>();
        if (StringUtils.isEmpty(str)) {
            return s;
        }
        String[] arr = str.split(",");
        for(String o:arr) {
            s.add(o);
        }
        return s;
    }
}

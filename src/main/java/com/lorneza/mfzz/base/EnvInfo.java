/*
 * Holds an id, icon, name, fileName and the isVip and isUsing flags, with Lombok-generated
 * accessors, builder and constructors, and converts to and from JSON through JsonUtils.get().
 */
package com.lorneza.mfzz.base;

import com.lorneza.mfzz.utils.JsonUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EnvInfo {
    private int        id;
    private int        icon;
    private String     name,fileName;
    private boolean    isVip;
    private boolean    isUsing;

    public static EnvInfo parse(String json) {
        return JsonUtils.get().fromJson(json, EnvInfo.class);
    }
    public String toJson() {
        return JsonUtils.get().toJson(this);
    }
}

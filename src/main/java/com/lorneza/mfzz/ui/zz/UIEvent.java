/*
 * Plain message object with an int id and a name, with getters, setters, a builder and
 * constructors generated by Lombok, and converted to and from JSON through JsonUtils. The static
 * toJson copies a Service2UIProtocol's value and name into a new UIEvent and serializes it.
 */
package com.lorneza.mfzz.ui.zz;

import com.lorneza.mfzz.base.Service2UIProtocol;
import com.lorneza.mfzz.utils.JsonUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UIEvent {
    private int id;
    private String msgName;

    public String toJson() {
        return JsonUtils.get().toJson(this);
    }

    public static String toJson(Service2UIProtocol p) {
        return UIEvent.builder().id(p.getValue()).msgName(p.getName()).build().toJson();
    }

    public static UIEvent parse(String json) {
        return JsonUtils.get().fromJson(json, UIEvent.class);
    }
}

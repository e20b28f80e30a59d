/*
 * Plain help entry holding a topic, a description and a link; Lombok generates the accessors,
 * equals, the builder and both constructors.
 */
package com.lorneza.mfzz.utils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HelpItem {
    private String topic;
    private String desc;
    private String url;
}

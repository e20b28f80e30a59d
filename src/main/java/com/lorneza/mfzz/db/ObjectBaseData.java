/*
 * Plain holder of an object id and name plus a project name, icon and color; Lombok generates the
 * accessors, the builder and both constructors.
 */
package com.lorneza.mfzz.db;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ObjectBaseData {


    private Long objectId;

    private String objectName;

    private String projectName;

    private String projectIcon;

    private String projectColor;
}

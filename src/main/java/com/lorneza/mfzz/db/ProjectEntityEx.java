/*
 * A project row with an extra int id; equals and hashCode compare only that id.
 */
package com.lorneza.mfzz.db;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ProjectEntityEx extends ProjectEntity {
    private int id;
}

/*
 * A project with a selected flag that defaults to false; equals and hashCode look only at that
 * flag.
 */
package com.lorneza.mfzz.db;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
public class ProjectInfo extends ProjectEntity {
    @Getter
    @Setter
    private boolean selected;

    public ProjectInfo(boolean selected) {
        this.selected = selected;
    }
    public ProjectInfo() {
        this(false);
    }

}

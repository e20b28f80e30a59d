/*
 * Adds an int id; equality and hashing compare only that id.
 */
package com.lorneza.mfzz.db;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class AwardDictEntityEx extends AwardDictEntity {
    private int id;
}

/*
 * Declares a MapStruct mapper that copies a PunchEntity into a PunchEntityEx.
 */
package com.lorneza.mfzz.db;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PunchMapstruct {
  PunchMapstruct MAPPER = Mappers.getMapper(PunchMapstruct.class);

  PunchEntityEx from(PunchEntity s);
}

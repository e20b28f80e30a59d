/*
 * Declares conversions from AwardDictEntityEx to AwardDictEntity, singly or as a list, and from
 * ProjectInfo to ProjectEntity; MAPPER holds the instance that Mappers.getMapper loads by naming
 * convention.
 */
package com.lorneza.mfzz.db;

import java.util.List;

import org.mapstruct.InjectionStrategy;
import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "MAPPER", imports = {java.util.UUID.class, java.math.BigDecimal.class, java.util.ArrayList.class},
        injectionStrategy = InjectionStrategy.CONSTRUCTOR)
public interface AwardDictMapstruct {
    AwardDictMapstruct MAPPER = Mappers.getMapper(AwardDictMapstruct.class);

    AwardDictEntity from(AwardDictEntityEx e);

    ProjectEntity to(ProjectInfo e);

    List<AwardDictEntity> getListFrom(List<AwardDictEntityEx> list);
}

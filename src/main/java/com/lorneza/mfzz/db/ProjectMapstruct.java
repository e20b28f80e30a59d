/*
 * A MapStruct mapper between ProjectEntity and ProjectInfo; MAPPER holds the generated
 * implementation.
 */
package com.lorneza.mfzz.db;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ProjectMapstruct {
    ProjectMapstruct MAPPER = Mappers.getMapper(ProjectMapstruct.class);

    ProjectInfo from(ProjectEntity projectEntity);

    ProjectEntity to(ProjectInfo projectInfo);
}

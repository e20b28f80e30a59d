/*
 * MapStruct mapper between stored CommentEntity rows and UserComment objects, reached through
 * MAPPER.
 */
package com.lorneza.mfzz.ui.comment;

import com.lorneza.mfzz.db.CommentEntity;

import org.mapstruct.factory.Mappers;

public interface CommentMapStruct {
    CommentMapStruct MAPPER = Mappers.getMapper(CommentMapStruct.class);
    UserComment toDTO(CommentEntity entity);
    CommentEntity toEntity(UserComment dto);
}

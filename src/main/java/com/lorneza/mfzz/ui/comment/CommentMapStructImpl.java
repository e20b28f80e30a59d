/*
 * Copies id, body, star, creator and create time between CommentEntity and UserComment in both
 * directions, returning null for null input. toDTO copies star and id only when they are non-null,
 * so an absent value leaves the UserComment default in place, while toEntity copies every field
 * directly.
 */
package com.lorneza.mfzz.ui.comment;

import com.lorneza.mfzz.db.CommentEntity;

public class CommentMapStructImpl implements CommentMapStruct {
 
    @Override
    public UserComment toDTO(CommentEntity entity) {
        if ( entity == null ) {
            return null;
        }
        UserComment comment = new UserComment();
        comment.setCreater(entity.getCreater());
        // getStar and getId return references here; a null one is skipped instead of being passed
        // on.
        if ( entity.getStar() != null ) {
            comment.setStar(entity.getStar());
        }
        comment.setBody(entity.getBody());
        comment.setCreateTime(entity.getCreateTime());
        if ( entity.getId() != null ) {
            comment.setId(entity.getId());
        }
        return comment;
    }
 
    @Override
    public CommentEntity toEntity(UserComment dto) {
        if ( dto == null ) {
            return null;
        }
        CommentEntity comment = new CommentEntity();
        comment.setId(dto.getId());
        comment.setBody(dto.getBody());
        comment.setStar(dto.getStar());
        comment.setCreater(dto.getCreater());
        comment.setCreateTime(dto.getCreateTime());
        return comment;
    }
}

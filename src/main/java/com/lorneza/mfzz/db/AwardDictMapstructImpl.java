/*
 * Copies fields between types by hand through setters: from keeps the seven award columns and
 * drops the id that AwardDictEntityEx adds, to copies nine project fields, and getListFrom applies
 * from to each element. Each method returns null for null input, and getListFrom keeps order and
 * length, so a null element becomes a null entry.
 */
package com.lorneza.mfzz.db;

import java.util.ArrayList;
import java.util.List;

public class AwardDictMapstructImpl implements AwardDictMapstruct {

    @Override
    public AwardDictEntity from(AwardDictEntityEx e) {
        if ( e == null ) {
            return null;
        }
        // A new instance is built instead of returning e, so the result is a plain AwardDictEntity
        // that carries no id.
        AwardDictEntity awardDictEntity = new AwardDictEntity();
        awardDictEntity.setAwardId( e.getAwardId() );
        awardDictEntity.setAwardName( e.getAwardName() );
        awardDictEntity.setAwardDesc( e.getAwardDesc() );
        awardDictEntity.setWeight( e.getWeight());
        awardDictEntity.setUrl( e.getUrl() );
        awardDictEntity.setCreateTime( e.getCreateTime() );
        awardDictEntity.setUpdateTime( e.getUpdateTime() );
        return awardDictEntity;
    }

    @Override
    public ProjectEntity to(ProjectInfo e) {
        if ( e == null ) {
            return null;
        }
        ProjectEntity projectEntity = new ProjectEntity();
        projectEntity.setProjectId( e.getProjectId() );
        projectEntity.setProjectName( e.getProjectName() );
        projectEntity.setProjectType( e.getProjectType() );
        projectEntity.setProjectIcon( e.getProjectIcon() );
        projectEntity.setProjectColor( e.getProjectColor() );
        projectEntity.setProjectStatus( e.getProjectStatus() );
        projectEntity.setSys( e.isSys() );
        projectEntity.setCreateTime( e.getCreateTime() );
        projectEntity.setUpdateTime( e.getUpdateTime() );
        return projectEntity;
    }

    @Override
    public List<AwardDictEntity> getListFrom(List<AwardDictEntityEx> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input; an empty list gives an empty list, not null.
        List<AwardDictEntity> list1 = new ArrayList<>( list.size() );
        for ( AwardDictEntityEx awardDictEntityEx : list ) {
            list1.add( from( awardDictEntityEx ) );
        }

        return list1;
    }
}

/*
 * Copies the nine stored project fields one by one between ProjectEntity and ProjectInfo, and
 * returns null for null input. The selected flag is not copied: from always returns an unselected
 * ProjectInfo, and to drops the flag.
 */
package com.lorneza.mfzz.db;

public class ProjectMapstructImpl implements ProjectMapstruct {

    @Override
    public ProjectInfo from(ProjectEntity projectEntity) {
        if ( projectEntity == null ) {
            return null;
        }

        // The no-args constructor sets selected to false.
        ProjectInfo projectInfo = new ProjectInfo();

        // Values are assigned as they are, so boxed nulls stay null.
        projectInfo.setProjectId( projectEntity.getProjectId() );
        projectInfo.setProjectName( projectEntity.getProjectName() );
        projectInfo.setProjectType( projectEntity.getProjectType() );
        projectInfo.setProjectIcon( projectEntity.getProjectIcon() );
        projectInfo.setProjectColor( projectEntity.getProjectColor() );
        projectInfo.setProjectStatus( projectEntity.getProjectStatus() );
        // Lombok names the accessors for the boolean field isSys as isSys() and setSys().
        projectInfo.setSys( projectEntity.isSys() );
        projectInfo.setCreateTime( projectEntity.getCreateTime() );
        projectInfo.setUpdateTime( projectEntity.getUpdateTime() );

        return projectInfo;
    }

    @Override
    public ProjectEntity to(ProjectInfo projectInfo) {
        if ( projectInfo == null ) {
            return null;
        }

        // A plain ProjectEntity, so the result has no selected state and compares by projectId.
        ProjectEntity projectEntity = new ProjectEntity();

        projectEntity.setProjectId( projectInfo.getProjectId() );
        projectEntity.setProjectName( projectInfo.getProjectName() );
        projectEntity.setProjectType( projectInfo.getProjectType() );
        projectEntity.setProjectIcon( projectInfo.getProjectIcon() );
        projectEntity.setProjectColor( projectInfo.getProjectColor() );
        projectEntity.setProjectStatus( projectInfo.getProjectStatus() );
        projectEntity.setSys( projectInfo.isSys() );
        projectEntity.setCreateTime( projectInfo.getCreateTime() );
        projectEntity.setUpdateTime( projectInfo.getUpdateTime() );

        return projectEntity;
    }
}

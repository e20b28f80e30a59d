/*
 * Plain data holder for one reply: the answering user, its text, creation time and id, with Lombok
 * accessors and builder. Unlike UserComment it is not Parcelable.
 */
package com.lorneza.mfzz.ui.comment;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class UserReplay {

    private UseInfoMin answerer;
    private String body;
    private String createTime;
    private int id;

    public UserReplay() {
    }

    public UserReplay(UseInfoMin answerer, String body, String createTime, int id) {
        this.answerer = answerer;
        this.body = body;
        this.createTime = createTime;
        this.id = id;
    }

}

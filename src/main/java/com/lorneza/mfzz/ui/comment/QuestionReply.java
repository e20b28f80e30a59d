/*
 * Holds a question with its creator and replies; Lombok generates accessors, equals, a builder and
 * both constructors.
 */
package com.lorneza.mfzz.ui.comment;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QuestionReply {
    private UseInfoMin creator;
    private int id;
    private String body;
    private String createTime;
    private List<UserReplay> replys;
}

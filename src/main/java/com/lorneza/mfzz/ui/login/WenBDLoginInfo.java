/*
 * Holds login input (type, user name, password, phone, flash token and SMS code), with Lombok
 * generating accessors, a builder and both constructors.
 */
package com.lorneza.mfzz.ui.login;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WenBDLoginInfo {
    private LoginType loginType;
    private String userName;
    private String pwd;
    private String phone;
    private String syToken;
    private String smsCode;
}

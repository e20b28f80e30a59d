/*
 * Groups numeric codes per field in nested classes: login status, sex, language, report type and
 * login type.
 */
package com.lorneza.mfzz.constants;

public class FieldConsts {

	public static class LoginStatus {
		public static final int LOGINED = 1;
		public static final int LOGINING = 2;
		public static final int LOGOUT = 3;
	}
	
	public static class Sex {
		/**
		 * Boxed Integer values, unlike the int codes elsewhere, so comparisons should unbox or use
		 * equals.
		 */
		public static final Integer F = 0;
		public static final Integer M = 1;
	}
	
	public static class LanguageType {
		public static final int SCN = 0;
		public static final int TCN = 1;
		public static final int ENG = 2;
	}
	
	public static class ReportType {
		public static final int UserHomePage = 1;
		public static final int PrivateChat = 2;
		
	}
	
	public static class LoginType {
		public static final int TEL = 1;
		public static final int AUTH =2;
	}
	
}

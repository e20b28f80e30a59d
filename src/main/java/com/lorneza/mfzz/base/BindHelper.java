/*
 * Sends account requests to the server through Retrofit. Binding a phone, email or WeChat code and
 * changing the nickname all go through bind with a type code, and getUBI fetches the user's
 * profile into a UBI value. Each request carries the device id, token and user id from
 * BaseDataMgr. Results come back through a listener: server codes are passed on, and an exception
 * while sending or reading a reply becomes NET_FAILED with the network-failure text. A
 * phone-number check supports input validation.
 */
package com.lorneza.mfzz.base;

import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.retrofit.RetrofitManager;

import java.util.regex.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindHelper {


	public static int updateNick(String nick, BindEventListener listener) {
		return bind(4, nick, "", listener);
	}

	public static int bindWX(String code, BindEventListener listener) {
		return bind(2, code, "", listener);
	}

	public static int bindEmail(String mail, String code, BindEventListener listener) {
		return bind(3, mail, code, listener);
	}

	public static int bindPhone(String phone, String code, BindEventListener listener) {
		return bind(1, phone, code, listener);
	}

	/**
	 * The wrappers above use type 1 for phone, 2 for WeChat code, 3 for email and 4 for nickname,
	 * and code is empty for 2 and 4. Returns 0 once the call is enqueued, with the outcome
	 * arriving later in the listener. Returns -1 when building or enqueueing throws, and the
	 * listener has then already been called with NET_FAILED.
	 */
	public static int bind(int type, String value, String code, BindEventListener listener) {
		MessageTrans.MessageBindRequest.Builder builder = MessageTrans.MessageBindRequest.newBuilder();
		builder.setT(type);
		builder.setV(value);
		builder.setC(code);
		try {
			RetrofitManager.getInstance().api()
					.bind(builder.build(), BaseDataMgr.getInstance().getDid(),
							BaseDataMgr.getInstance().getToken(), BaseDataMgr.getInstance().getUserId())
					.enqueue(new Callback<MessageTrans.MessageBindResponse>() {
						@Override
						public void onResponse(Call<MessageTrans.MessageBindResponse> call, Response<MessageTrans.MessageBindResponse> response) {
							try {
								// If reading the body throws, for example on a null body, errorProc
								// runs and the listener gets NET_FAILED.
								MessageTrans.MessageBindResponse response1 = response.body();
								// Passes R's E and S fields and the response's Mv field straight
								// through as code, desc and info.
								listener.onResult(response1.getR().getE(), response1.getR().getS(), response1.getMv());
							} catch (Exception e) {
								e.printStackTrace();
								onFailure(call, e);
							}
						}
						@Override
						public void onFailure(Call<MessageTrans.MessageBindResponse> call, Throwable t) {
							// errorProc is told of the failure first, then the listener gets
							// NET_FAILED, the localized network-failure message and empty info.
							MfzzApplication.getInstance().errorProc(ErrCode.NET_FAILED);
							listener.onResult(ErrCode.NET_FAILED.getValue(), MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg), "");
						}
					});
		} catch (Exception exception) {
			listener.onResult(ErrCode.NET_FAILED.getValue(), MfzzApplication.getInstance().getApplicationContext().getString(R.string.page_network_fail_msg), "");
			return -1;
		}
		return 0;
	}

	/**
	 * Matches exactly eleven digits: a 1, then a digit from 3 to 9, then nine more digits. The
	 * anchors force a whole-string match, so 13812345678 passes while 12812345678 or a ten-digit
	 * string fails.
	 */
	private static final String CHINESE_PHONE_REGEX = "^1[3-9]\\d{9}$";
	private static final Pattern CHINESE_PHONE_PATTERN = Pattern.compile(CHINESE_PHONE_REGEX);

	/**
	 * 判断是否是有效的手机号
	 *
	 * @param phone 输入的手机号
	 * @return true|false
	 */
	public static boolean isValidChinesePhoneNumber(String phone) {
		// 如果phone为null或空字符串，它应该返回false
		if (phone == null || phone.isEmpty()) {
			return false;
		}
		// 使用预编译的Pattern来匹配phone
		return CHINESE_PHONE_PATTERN.matcher(phone).matches();
	}

	/**
	 * 获取用户信息
	 */
	public static int getUBI(int type, UBIEventListener listener) {
		MessageTrans.MessageUbiRequest.Builder builder = MessageTrans.MessageUbiRequest.newBuilder();
		builder.setT(type);
		try {
			RetrofitManager.getInstance().api()
					.ubi(builder.build(), BaseDataMgr.getInstance().getDid(),
							BaseDataMgr.getInstance().getToken(), BaseDataMgr.getInstance().getUserId())
					.enqueue(new Callback<MessageTrans.MessageUbiResponse>() {
						@Override
						public void onResponse(Call<MessageTrans.MessageUbiResponse> call, Response<MessageTrans.MessageUbiResponse> response) {
							try {
								// 处理返回响应值
								MessageTrans.MessageUbiResponse pb = response.body();
								if (pb.getR().getE() == ErrCode.OK.getValue()) {
									// 构建ubi对象
									UBI ubi = new UBI();
									ubi.setAge(pb.getA());
									ubi.setGender(pb.getG());
									ubi.setEmail(pb.getEm());
									ubi.setPhone(pb.getP());
									ubi.setNickname(pb.getN());
									ubi.setWx(pb.getWx());
									// ve, vg and reg are filled only for type 2, and for other
									// types they stay at the int default 0.
									if (type == 2) {
										ubi.setVe(pb.getVe());
										ubi.setVg(pb.getVg());
										ubi.setReg(pb.getReg());
									}
									listener.onResult(ErrCode.OK, ubi);
								} else {
									// A non-OK server value is mapped through ErrCode.parse, and
									// the listener gets a null UBI.
									listener.onResult(ErrCode.parse(pb.getR().getE()), null);
								}
							} catch (Exception e) {
								e.printStackTrace();
								onFailure(call, e);
							}
						}
						@Override
						public void onFailure(Call<MessageTrans.MessageUbiResponse> call, Throwable t) {
							MfzzApplication.getInstance().errorProc(ErrCode.NET_FAILED);
							listener.onResult(ErrCode.NET_FAILED, null);
						}
					});
		} catch (Exception exception) {
			listener.onResult(ErrCode.NET_FAILED, null);
			return -1;
		}
		return 0;
	}


	/**
	 * 用户信息视图
	 */
	@EqualsAndHashCode
	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	@Builder
	@ToString
	public static class UBI {
		/**
		 * Lombok generates getters, setters, equals, hashCode, toString, a builder and both
		 * constructors, and getUBI fills the fields through the setters.
		 */
		private int age;
		private int gender;
		private String nickname;
		private String wx;
		private String email;
		private String phone;
		private int ve;
		private int vg;
		private int reg;
	}

	public interface UBIEventListener {
		void onResult(ErrCode code, UBI describes);
	}

	public interface BindEventListener {
		void onResult(int code, String desc, String info);
	}
}

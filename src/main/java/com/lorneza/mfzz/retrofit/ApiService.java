/*
 * Declares the HTTP endpoints the app calls, each a POST whose request and reply bodies are
 * protobuf messages from MessageTrans. RetrofitManager builds the live implementation with a
 * protobuf converter and the RxJava2 call adapter. Methods returning Call are run by the caller
 * with execute or enqueue. Observable methods start the request on subscription and, because the
 * adapter is built with create(), run on whichever thread subscribes. Nearly every method sends
 * the same fixed headers from its annotation and takes the did, t and u header values as
 * arguments.
 */
package com.lorneza.mfzz.retrofit;

import com.lorneza.api.base.protobuf.MessageTrans;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

	/** 获取应用启动配置 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/com/startup")
	Call<MessageTrans.MessageStartupResponse> startup(@Header("did") String did,
													  @Header("t") String trackId,
													  @Header("u") long uid);

	/**
	 * Same endpoint and headers as startup, but it returns an Observable, so the POST is sent on
	 * subscription rather than through execute or enqueue. A null did or trackId leaves that
	 * header out. The long uid is always sent as its decimal text, so 0 is sent as "0".
	 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/com/startup")
	Observable<MessageTrans.MessageStartupResponse> startupV2(@Header("did") String did,
															  @Header("t") String trackId,
															  @Header("u") long uid);

	/**
	 * Differs from the other startup methods in three ways: it posts to app/com/st2, it sends a
	 * MessageStartupRequest body, and it adds one more fixed header, ecn, to the shared set. The
	 * reply is still decoded as MessageStartupResponse.
	 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77", "ecn: huawei"})
	@POST("app/com/st2")
	Observable<MessageTrans.MessageStartupResponse> startupV3(@Body MessageTrans.MessageStartupRequest request,
															  @Header("did") String did,
															  @Header("t") String trackId,
															  @Header("u") long uid);

	/** 上报 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/ubi")
	Call<MessageTrans.MessageUbiResponse> ubi(@Body MessageTrans.MessageUbiRequest body,
											  @Header("did") String did,
											  @Header("t") String trackId,
											  @Header("u") long uid);


	/** 上传待同步数据 */
	@POST("app/sync/upload")
	Call<MessageTrans.MessageUploadResponse> syncUpload(@Body MessageTrans.MessageUploadRequest request);

	/** 下载已同步数据 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/sync/download")
	Call<MessageTrans.MessageDownloadResponse> syncDownload(@Body MessageTrans.MessageDownloadRequest request,
															@Header("did") String did,
															@Header("t") String trackId,
															@Header("u") long uid);

	/** 获取验证码 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/getCode")
	Call<MessageTrans.MessageCodeResponse> getCode(@Body MessageTrans.MessageCodeRequest request,
												   @Header("did") String did,
												   @Header("t") String trackId,
												   @Header("u") long uid);

	/** 登录 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/login")
	Call<MessageTrans.MessageLoginResponse> login(@Body MessageTrans.MessageLoginRequest request,
												  @Header("did") String did,
												  @Header("t") String trackId,
												  @Header("u") long uid);

	/** 拉取方案 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/pl")
	Call<MessageTrans.MessagePlanResponse> getPlan(@Body MessageTrans.MessagePlanRequest request,
												   @Header("did") String did,
												   @Header("t") String trackId,
												   @Header("u") long uid);

	/** 拉取方案 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/pl")
	Observable<MessageTrans.MessagePlanResponse> getPlan2(@Body MessageTrans.MessagePlanRequest request,
														  @Header("did") String did,
														  @Header("t") String trackId,
														  @Header("u") long uid);

	/** 拉取方案 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/pl")
	Call<MessageTrans.MessagePlanObjectResponse> getPlanObject(@Body MessageTrans.MessagePlanObjectRequest request,
															   @Header("did") String did,
															   @Header("t") String trackId,
															   @Header("u") long uid);

	/** 拉取应用对应资源配置 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("res/cfg")
	Call<MessageTrans.MessageResCfgResponse> getResConfig(@Body MessageTrans.MessageResCfgRequest request,
														  @Header("did") String did,
														  @Header("t") String trackId,
														  @Header("u") long uid);

	/** 拉取应用对应资源配置 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("res/cfg")
	Observable<MessageTrans.MessageResCfgResponse> getResConfig2(@Body MessageTrans.MessageResCfgRequest request,
																 @Header("did") String did,
																 @Header("t") String trackId,
																 @Header("u") long uid);

	/** 提交问答 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/qa")
	Call<MessageTrans.MessageQAResponse> submitAnswer(@Body MessageTrans.MessageQARequest request,
													  @Header("did") String did,
													  @Header("t") String trackId,
													  @Header("u") long uid);

	/**
	 * Posts a MessageBIRequest to app/bi. The reply is decoded as MessageQAResponse, the same type
	 * submitAnswer uses, so both rely on one response message definition.
	 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/bi")
	Call<MessageTrans.MessageQAResponse> bi(@Body MessageTrans.MessageBIRequest request,
											@Header("did") String did,
											@Header("t") String trackId,
											@Header("u") long uid);

	/**
	 * Posts a MessageBindRequest to app/bind and returns a Call, so the caller chooses synchronous
	 * execute or asynchronous enqueue. A Call can run only once, so sending it again needs
	 * clone().
	 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/bind")
	Call<MessageTrans.MessageBindResponse> bind(@Body MessageTrans.MessageBindRequest request,
												@Header("did") String did,
												@Header("t") String trackId,
												@Header("u") long uid);

	/** 注销 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/logout")
	Call<MessageTrans.MessageResponse> logout(@Header("did") String did,
											  @Header("t") String trackId,
											  @Header("u") long uid);

	/** 删除用户 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/du2")
	Call<MessageTrans.MessageResponse> deleteUser(@Body MessageTrans.MessageDeleteUserRequest request,
												  @Header("did") String did,
												  @Header("t") String trackId,
												  @Header("u") long uid);

	/**
	 * Posts a MessageHelpRequest to app/hl with the shared fixed headers and the per-call did, t
	 * and u values. The reply decodes as MessageHelpResponse.
	 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/hl")
	Call<MessageTrans.MessageHelpResponse> help(@Body MessageTrans.MessageHelpRequest request,
												@Header("did") String did,
												@Header("t") String trackId,
												@Header("u") long uid);

	/** 反馈 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/ss")
	Observable<MessageTrans.ResponseResult> feedback(@Body MessageTrans.MessageFeedbackRequest request,
													 @Header("did") String did,
													 @Header("t") String trackId,
													 @Header("u") long uid);

	/** 提交订单 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/createOrder")
	Observable<MessageTrans.MessageCreateOrderResponse> createOrder(@Body MessageTrans.MessageCreateOrderRequest request,
																@Header("did") String did,
																@Header("t") String trackId,
																@Header("u") long uid);

	/** 查询支付结果 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/qpr")
	Observable<MessageTrans.MessageQueryPayResultResponse> queryPayResult(@Body MessageTrans.MessageQueryPayResultRequest request,
																		  @Header("did") String did,
																		  @Header("t") String trackId,
																		  @Header("u") long uid);


	/** 上报日志 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("report/log")
	Observable<MessageTrans.ResponseResult> reportLog(@Body MessageTrans.MessageReportLogRequest request,
													  @Header("did") String did,
													  @Header("t") String trackId,
													  @Header("u") long uid);

	/** 上报免费使用次数 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/cfut")
	Observable<MessageTrans.MessageReportUseTimesResponse> reportFreeUseTimes(@Body MessageTrans.MessageReportUseTimesRequest request,
																			  @Header("did") String did,
																			  @Header("t") String trackId,
																			  @Header("u") long uid);

	/** 提交通用业务数据 */
	@Headers({"Content-Type: application/x-protobuf", "tr: 4", "vc: 100077", "vn: 1.0.77"})
	@POST("app/cbds")
	Observable<MessageTrans.ResponseResult> submitCommonBizData(@Body MessageTrans.MessageCommonBizDataSubmitRequest request,
																@Header("did") String did,
																@Header("t") String trackId,
																@Header("u") long uid);
}

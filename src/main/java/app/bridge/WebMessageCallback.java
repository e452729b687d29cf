/*
 * Runs the Carretera hub page's JSON command bridge: each message from the page is accepted only
 * from the main frame, capped in size, parsed as a JSON object and dispatched on its "type" field.
 * Commands act on the shared BridgeState held by the MessageBuilder: keep-awake flag, sync, stored
 * values, share intent and text-to-speech. Only "hello" and "share" produce a reply, which is
 * posted back through the same reply proxy that is also kept on the WebMessagePoster.
 */
package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import app.carretera.BridgeState;
import app.carretera.MessageBuilder;
import app.carretera.TtsPlayer;
import app.carretera.WebMessagePoster;
import app.premium.ValueSyncer;
import app.premium.X25519Keys;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import okhttp3.HttpUrl;

/**
 * The Carretera hub's JS bridge: the listener the hub page posts its JSON commands to (keepAwake,
 * syncNow, set, hello, share, speak, stopSpeaking), answering through the page's reply proxy. Its
 * body is the app part of the R8-merged y7/h_2.java; the androidx.webkit adapter around it stays
 * out there as a library copy (the real WebViewCompat.addWebMessageListener runs it).
 */
public final class WebMessageCallback implements WebViewCompat.WebMessageListener {
	public final int kind;
	public final HttpUrl origin;
	public final WebMessagePoster poster;
	public final MessageBuilder builder;

	public WebMessageCallback(HttpUrl origin, WebMessagePoster poster, MessageBuilder builder, int kind) {
		this.origin = origin;
		this.poster = poster;
		this.builder = builder;
		this.kind = kind;
	}

	// Handles a JSON bridge message posted by the page and answers through the reply proxy.
	@Override
	public void onPostMessage(WebView view, WebMessageCompat message, Uri uri, boolean isMainFrame, JavaScriptReplyProxy proxy) {
		// Shared result flag: "keepAwake" stores the "on" value here and "share" records whether
		// the chooser started; it starts false.
		boolean flag = false;
		// Stays null for every command except "hello" and "share", and a null reply means nothing
		// is posted back.
		String reply = null;
		HttpUrl origin = this.origin;
		WebMessagePoster proxyHolder = this.poster;
		MessageBuilder handlerHolder = this.builder;
		Intrinsics.checkNotNullParameter(view, "<unused var>");
		Intrinsics.checkNotNullParameter(uri, "source");
		Intrinsics.checkNotNullParameter(proxy, "proxy");
		// Only the main frame of the allowed origin may use the bridge.
		if (isMainFrame && he.v_2.n(uri.toString(), origin)) {
			// An ArrayBuffer from an allowed origin throws (getData checks the type) instead of being ignored.
			String json = message.getData();
			if (json != null) {
				// Each accepted message replaces the proxy stored on the poster, so it holds the
				// proxy of the latest sender.
				proxyHolder.port = proxy;
				BridgeState commands = handlerHolder.a;
				// Texts longer than 262144 characters (256 × 1024) are dropped unparsed and get no
				// reply, though the proxy was already stored above.
				if (json.length() <= 262144) {
					Object parsed;
					try {
						parsed = nc.d_2.d.parseToJsonElement(json);
					} catch (Throwable error) {
						parsed = ya.a_2.b(error);
					}
					if (parsed instanceof kotlin.Result.Failure) {
						parsed = null;
					}
					// Malformed JSON, and any JSON value that is not an object (array, string,
					// number), leaves this null, so the message is ignored.
					JsonObject jsonObject;
					if (parsed instanceof JsonObject) {
						jsonObject = (JsonObject) parsed;
					} else {
						jsonObject = null;
					}
					if (jsonObject != null) {
						Object idElement = jsonObject.get("id");
						JsonPrimitive idPrimitive;
						if (idElement instanceof JsonPrimitive) {
							idPrimitive = (JsonPrimitive) idElement;
						} else {
							idPrimitive = null;
						}
						// The id is null when it is absent, JSON null, or when reading it throws
						// NumberFormatException; it is only used to tag the "hello" and "share"
						// replies.
						Long id;
						if (idPrimitive != null) {
							if (idPrimitive instanceof JsonNull) {
								idPrimitive = null;
							}
							if (idPrimitive != null) {
								try {
									id = nc.p_2.g(idPrimitive);
								} catch (NumberFormatException ignored) {
									id = null;
								}
							} else {
								id = null;
							}
						} else {
							id = null;
						}
						String type = he.v_2.g(jsonObject, "type");
						if (type != null) {
							// Holds the share title or the speech language, and defaults to an
							// empty string when the page sends none.
							String extra = "";
							switch (type) {
								case "keepAwake":
									{
										Object element = jsonObject.get("on");
										JsonPrimitive primitive;
										if (element instanceof JsonPrimitive) {
											primitive = (JsonPrimitive) element;
										} else {
											primitive = null;
										}
										if (primitive != null) {
											if (primitive instanceof JsonNull) {
												primitive = null;
											}
											if (primitive != null) {
												flag = Intrinsics.areEqual(nc.p_2.e(primitive), Boolean.TRUE);
											}
										}
										// A missing, null or non-true "on" turns keep-awake off,
										// because flag is still false.
										commands.b.setValue(flag);
										break;
									}
								case "syncNow":
									commands.d.syncNow();
									break;
								case "set":
									{
										String key = he.v_2.g(jsonObject, "key");
										if (key != null) {
											// Only keys in ValueSyncer's key set are stored; any
											// other key is dropped without a reply.
											if (!ValueSyncer.Companion.getKeys().contains(key)) {
												key = null;
											}
											if (key == null) {
												break;
											}
											JsonElement value = (JsonElement) jsonObject.get("value");
											JsonElement jsonValue = value == null ? nc.x_2.INSTANCE : value;
											if (!X25519Keys.isWithinSizeLimit(jsonValue)) {
												break;
											}
											Object element = jsonObject.get("at");
											JsonPrimitive primitive;
											if (element instanceof JsonPrimitive) {
												primitive = (JsonPrimitive) element;
											} else {
												primitive = null;
											}
											if (primitive != null) {
												if (primitive instanceof JsonNull) {
													primitive = null;
												}
												if (primitive != null) {
													Long timestamp = null;
													try {
														timestamp = nc.p_2.g(primitive);
													} catch (NumberFormatException ignored) {}
													if (timestamp != null) {
														// The "at" timestamp must be a positive number, so
														// 0, −5, a missing value or a non-numeric value
														// skips the write entirely.
														if (timestamp.longValue() <= 0L) {
															timestamp = null;
														}
														if (timestamp != null) {
															long longValue = timestamp;
															commands.getClass();
															Intrinsics.checkNotNullParameter(jsonValue, "value");
															commands.set(key, jsonValue, longValue);
														}
													}
												}
											}
										}
										break;
									}
								case "hello":
									reply = MessageBuilder.a(id, commands.a());
									break;
								case "share":
									{
										// Only http and https links of limited length are shared.
										String url = he.v_2.g(jsonObject, "url");
										// The URL is kept only when it has at most 4000
										// characters, parses as an HttpUrl and has the scheme http
										// or https; otherwise it becomes null and nothing is
										// shared.
										if (url != null && url.length() <= 4000) {
											HttpUrl httpUrl = null;
											try {
												httpUrl = HttpUrl.get(url);
											} catch (IllegalArgumentException ignored) {}
											if (httpUrl != null) {
												String scheme = httpUrl.scheme();
												if (!Intrinsics.areEqual(scheme, "https") && !Intrinsics.areEqual(scheme, "http")) {
													url = null;
												}
											} else {
												url = null;
											}
										} else {
											url = null;
										}
										String rawTitle = he.v_2.g(jsonObject, "title");
										String clippedTitle;
										if (rawTitle != null) {
											clippedTitle = wb.m_2.J0(200, rawTitle);
										} else {
											clippedTitle = null;
										}
										if (clippedTitle != null) {
											extra = clippedTitle;
										}
										if (url != null) {
											commands.getClass();
											Context context = commands.c;
											Intent intent = new Intent("android.intent.action.SEND")
													.setType("text/plain").putExtra("android.intent.extra.TEXT", url)
													.putExtra("android.intent.extra.SUBJECT", extra);
											Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
											try {
												// The reply variable is borrowed here as the
												// chooser's title, and the "ok" answer below
												// overwrites it.
												if (!wb.m_2.u0(extra)) {
													reply = extra;
												}
												context.startActivity(Intent.createChooser(intent, reply)
														.addFlags(268435456));
												// Reached only when startActivity did not throw; an
												// ActivityNotFoundException leaves flag false, so
												// the reply reports ok false.
												flag = true;
											} catch (ActivityNotFoundException ignored) {}
										}
										// "share" always answers {"ok": flag} with the id,
										// including when the URL was rejected, so the page learns
										// the outcome.
										JsonPrimitive okValue = nc.p_2.a(flag);
										reply = MessageBuilder.a(id, za.w_2.z(new kotlin.Pair("ok", okValue)));
										break;
									}
								case "speak":
									{
										String text = he.v_2.g(jsonObject, "text");
										if (text != null) {
											String clipped = wb.m_2.J0(4000, text);
											if (wb.m_2.u0(clipped)) {
												clipped = null;
											}
											if (clipped == null) {
												break;
											}
											String rawLang = he.v_2.g(jsonObject, "lang");
											String clippedLang;
											if (rawLang != null) {
												clippedLang = wb.m_2.J0(35, rawLang);
											} else {
												clippedLang = null;
											}
											if (clippedLang != null) {
												extra = clippedLang;
											}
											commands.getClass();
											TtsPlayer speaker = commands.a;
											kotlin.collections.ArrayDeque queue = speaker.pendingQueue;
											// The engine is created lazily at the first "speak",
											// with the TtsPlayer as its init listener. If
											// construction throws, this request is dropped and the
											// next "speak" tries again.
											if (speaker.tts == null) {
												Object engine;
												try {
													Context context = speaker.context;
													engine = new TextToSpeech(context, speaker);
												} catch (Throwable error) {
													engine = ya.a_2.b(error);
												}
												TextToSpeech tts = (TextToSpeech) (engine instanceof kotlin.Result.Failure ? null
														: engine);
												if (tts == null) {
													break;
												}
												speaker.tts = tts;
											}
											// Queue up to five requests until the engine is ready.
											if (!speaker.ready) {
												// Until the engine reports ready, at most five
												// (text, language) pairs wait in the queue; any
												// further requests are discarded.
												if (queue.size() < 5) {
													queue.addLast(new kotlin.Pair(clipped, extra));
												}
												break;
											}
											speaker.speak(clipped, extra);
										}
										break;
									}
								case "stopSpeaking":
									commands.a.stop();
									break;
								default:
									break;
							}
						}
					}
				}
				// A failure while posting is caught here, so the listener never throws back into
				// the WebView for a reply.
				if (reply != null) {
					try {
						// On a WebView without this feature postMessage throws, and the reply is
						// silently dropped.
						proxy.postMessage(reply);
					} catch (Throwable error) {
						ya.a_2.b(error);
					}
				}
			}
		}
	}
}

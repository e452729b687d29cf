/*
 * Turns SVG path data into path node objects, and also serves as a callback object for audio
 * rendering, WebView messaging, media browsing and several state holders. The single field k is
 * cast by each method to the type that method needs, so an instance only works for the methods
 * that match what was stored in k. The static O trims the text, finds each command letter, reads
 * the numbers after it into the float[] it is given, and groups them into nodes per command. The
 * audio callbacks hand renderer events to the renderer's event dispatcher handler. onPostMessage
 * unwraps a WebView message and answers through the page's reply proxy. The remaining methods
 * merge track groups, track pointer state, register loader callbacks or update a shared state with
 * compare-and-set.
 */
package y7;

// Library copy (not built): R8 merged androidx.webkit's WebMessageListenerAdapter, the SVG path parser and
// media3 callbacks here; the real libraries run them. Its app part, the Carretera hub's JS bridge, was split out
// into app.bridge.WebMessageCallback (built).

import app.dispatch.l0_2;
import app.dispatch.p0_2;

import app.dispatch2.a0_2;
import app.dispatch2.b0_2;
import app.dispatch2.c0_2;
import app.dispatch2.o_2;
import app.dispatch2.q_2;
import app.dispatch2.r_2;
import app.dispatch2.s_2;
import app.dispatch2.t_2;
import app.dispatch2.u;
import app.dispatch2.v_2;
import app.dispatch2.w_2;
import app.dispatch2.x_2;
import app.dispatch2.y_2;
import app.dispatch2.z_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.SparseArray;
import android.webkit.WebView;

import app.state.c3_2;
import app.state.o1_2;

import b5.c2_2;
import b5.o0_2;
import b5.v0;

import app.coroutine.z0_2;

import d5.k0_2;
import d5.p_2;

import app.account.m0_2;
import app.account.t0;
import app.account.u0;

import i7.f1_2;
import i7.j1_2;
import i7.u1_2;
import i7.x0_2;

import app.premium.d1_2;

import app.media.session.q0_2;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;

import kotlin.jvm.internal.Intrinsics;

import nc.f0_2;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import q5.c1_2;
import q5.m1_2;

import r4.g1_2;

public final class h_2 implements WebMessageListenerBoundaryInterface, p_2, e5.i_2, f4.f_2, c1_2, u1_2 {
	/**
	 * Every method only casts this field and never type-checks it. The parser needs a float[] of
	 * length at least one, the audio callbacks a k0_2, onPostMessage a j1_2, and so on. A mismatch
	 * fails with ClassCastException at the first cast.
	 */
	public Object k;

	public h_2(Object value) {
		k = value;
	}

	// Parses SVG path data into a list of path nodes, reusing the float buffer held in k.
	public static ArrayList O(h_2 buffer, String pathData) {
		ArrayList nodes = new ArrayList<>();
		int end = pathData.length();
		int index;
		// Characters at or below space (code 32) are trimmed at both ends, so tabs and newlines go
		// too; end then sits one past the last kept character.
		for (index = 0; index < end && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {}
		for (; end > index && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
		// count is the number of floats stored in the buffer for the current command; it is reset
		// for every command except z/Z, whose case ignores it.
		int count = 0;
		while (index < end) {
			char command;
			int next;
			// Find the next command letter; 'e' belongs to numbers.
			while (true) {
				next = index + 1;
				command = pathData.charAt(index);
				int lower = command | 0x20;
				// OR-ing 0x20 folds upper case to lower, and the product is at most zero only for
				// codes 97 to 122 (a to z). e is excluded so exponents inside numbers are not
				// taken as commands; when no letter is left before end, command becomes '\0'.
				if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
					break;
				}
				if (next >= end) {
					command = '\0';
					break;
				}
				index = next;
			}
			if (command != '\0') {
				// Every command except z/Z takes numbers. The loop reads one per pass, skipping
				// whitespace before it and commas after it, and stops at end or at the first spot
				// that holds no number.
				if ((command | 0x20) != 122) {
					count = 0;
					while (true) {
						if (next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0) {
							next++;
							continue;
						}
						// High 32 bits: position after the number; low 32 bits: float bits (NaN if none).
						long packed;
						parsed: {
							if (next == end) {
								packed = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
							} else {
								char ch = pathData.charAt(next);
								int negative;
								if (ch == '-') {
									negative = 1;
								} else {
									negative = 0;
								}
								long positionBits;
								long valueBits;
								scanned: {
									int start;
									if (negative != 0) {
										start = next + 1;
										if (start == end) {
											packed = (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
											break parsed;
										}
										ch = pathData.charAt(start);
										// A lone minus followed by neither a digit nor a dot gives
										// NaN at the position after the sign, which ends the
										// argument list.
										if ((char) (ch - 48) >= '\n' && ch != '.') {
											positionBits = (long) start << 32;
											valueBits = Float.floatToRawIntBits(Float.NaN);
											break scanned;
										}
									} else {
										start = next;
									}
									int length = pathData.length();
									long signBit = 0L;
									int intEnd = start;
									long mantissa = 0L;
									// The cast to char makes any character below '0' wrap to a
									// large value, so one compare rejects every non-digit; each
									// digit is appended to mantissa.
									while (intEnd != end) {
										int digit = ch - 48;
										if ((char) digit >= '\n') {
											break;
										}
										mantissa = mantissa * 10L + digit;
										if (++intEnd < length) {
											ch = pathData.charAt(intEnd);
										} else {
											ch = '\0';
										}
									}
									int digitCount = intEnd - start;
									int fracEnd;
									int fracStart;
									int exponent;
									if (intEnd != end && ch == '.') {
										fracStart = intEnd + 1;
										// Consume four fraction digits at a time.
										for (fracEnd = fracStart; end - fracEnd >= 4; fracEnd += 4) {
											long chunk = pathData.charAt(fracEnd) | (long) pathData.charAt(fracEnd + 1) << 16
													| (long) pathData.charAt(fracEnd + 2) << 32 | (long) pathData.charAt(fracEnd + 3) << 48;
											long offset = chunk - 13511005043687472L;
											int fourDigits;
											if (((chunk + 19703549022044230L | offset) & ~0x7f007f007f007fL) != 0L) {
												fourDigits = -1;
											} else {
												fourDigits = (int) (offset * 281475406208040961L >>> 48);
											}
											if (fourDigits < 0) {
												break;
											}
											mantissa = mantissa * 10000L + fourDigits;
										}
										// The four-at-a-time loop leaves its last few characters,
										// or a chunk holding a non-digit, to this one-digit loop.
										ch = fracEnd < length ? pathData.charAt(fracEnd) : '\0';
										while (fracEnd != end) {
											int digit = ch - 48;
											if ((char) digit >= '\n') {
												break;
											}
											mantissa = mantissa * 10L + digit;
											if (++fracEnd < length) {
												ch = pathData.charAt(fracEnd);
												continue;
											}
											ch = '\0';
										}
										// exponent becomes minus the number of fraction digits and
										// digitCount counts integer plus fraction digits; for
										// "1.25", mantissa is 125, exponent is -2 and digitCount
										// is 3.
										exponent = fracStart - fracEnd;
										digitCount -= exponent;
									} else {
										fracEnd = intEnd;
										fracStart = fracEnd;
										exponent = 0;
									}
									int floatBits;
									// With no digits the result is NaN. For a letter the position
									// stays on it, so the next command scan finds that letter.
									if (digitCount == 0) {
										positionBits = (long) fracEnd << 32;
										floatBits = Float.floatToRawIntBits(Float.NaN);
									} else {
										int tokenEnd;
										int exponentValue;
										// An e or E after the digits starts an exponent with an
										// optional sign. Its value stops growing once it reaches
										// 1024, which keeps the int from overflowing on very long
										// exponents.
										if ((ch | 0x20) == 101) {
											tokenEnd = fracEnd + 1;
											char signChar;
											if (tokenEnd < length) {
												signChar = pathData.charAt(tokenEnd);
											} else {
												signChar = '\0';
											}
											int negativeExponent;
											if (signChar == '-') {
												negativeExponent = 1;
											} else {
												negativeExponent = 0;
											}
											if (negativeExponent != 0 || signChar == '+') {
												tokenEnd = fracEnd + 2;
											}
											int expChar = pathData.charAt(tokenEnd);
											exponentValue = 0;
											while (tokenEnd != end) {
												expChar -= 48;
												if ((char) expChar >= '\n') {
													break;
												}
												if (exponentValue < 1024) {
													exponentValue = exponentValue * 10 + expChar;
												}
												expChar = ++tokenEnd < length ? (int) pathData.charAt(tokenEnd) : 0;
											}
											if (negativeExponent != 0) {
												exponentValue = -exponentValue;
											}
											exponent += exponentValue;
										} else {
											tokenEnd = fracEnd;
											exponentValue = 0;
										}
										int truncated;
										if (digitCount > 19) {
											// Leading zeros do not count as significant digits.
											char leading = pathData.charAt(start);
											int scan = start;
											while (tokenEnd != end && (leading == '0' || leading == '.')) {
												if (leading == '0') {
													digitCount--;
												}
												scan++;
												if (scan < length) {
													leading = pathData.charAt(scan);
												} else {
													leading = '\0';
												}
											}
											if (digitCount > 19) {
												// Keep only the leading digits that fit and adjust the exponent.
												char digitChar = pathData.charAt(start);
												mantissa = 0L;
												// XOR with the sign bit turns Long.compare into an
												// unsigned comparison. Digits are taken from the
												// integer part, then the fraction, until mantissa
												// reaches the bound, and the exponent then counts
												// the digits that were left out.
												while (start != intEnd && Long.compare(mantissa ^ 0x8000000000000000L,
														-8223372036854775808L) < 0) {
													mantissa = mantissa * 10L + (digitChar - 48);
													start++;
													digitChar = start < length ? pathData.charAt(start) : '\0';
												}
												if (Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) >= 0) {
													exponent = intEnd - start + exponentValue;
												} else {
													char fracChar = pathData.charAt(fracStart);
													int fracIndex = fracStart;
													while (fracIndex != fracEnd && Long.compare(mantissa ^ 0x8000000000000000L,
															-8223372036854775808L) < 0) {
														mantissa = mantissa * 10L + (fracChar - 48);
														fracIndex++;
														fracChar = fracIndex < length ? pathData.charAt(fracIndex) : '\0';
													}
													exponent = fracStart - fracIndex + exponentValue;
												}
												// truncated keeps the value off the fast path,
												// because mantissa no longer holds every digit.
												truncated = 1;
											} else {
												truncated = 0;
											}
										} else {
											truncated = 0;
										}
										if (-10 <= exponent && exponent < 11 && truncated == 0
												&& Long.compare(mantissa ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
											// Fast path: small mantissa and exponent, scaled by an exact power of ten.
											float mantissaFloat = mantissa;
											float[] powersOfTen = a2.b_2.a;
											float result;
											// For "1.25" this is 125 divided by powersOfTen[2],
											// which gives 1.25.
											if (exponent < 0) {
												result = mantissaFloat / powersOfTen[-exponent];
											} else {
												result = mantissaFloat * powersOfTen[exponent];
											}
											if (negative != 0) {
												result = -result;
											}
											positionBits = (long) tokenEnd << 32;
											floatBits = Float.floatToRawIntBits(result);
										} else if (mantissa == 0L) {
											positionBits = (long) tokenEnd << 32;
											floatBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
										} else if (-126 <= exponent && exponent < 128) {
											// Multiply by a 64-bit power of ten and build a double; fall back to parseFloat when rounding is ambiguous.
											long power = a2.b_2.b[exponent + 325];
											// Normalizing moves the mantissa's top bit to bit 63.
											// The following lines build the high 64 bits of the
											// 128-bit product with the table entry out of 32-bit
											// halves.
											int shift = Long.numberOfLeadingZeros(mantissa);
											long normalized = mantissa << shift;
											long normalizedLow = normalized & 0xffffffffL;
											long normalizedHigh = normalized >>> 32;
											long powerLow = power & 0xffffffffL;
											long powerHigh = power >>> 32;
											long cross = powerHigh * normalizedLow;
											long product = normalizedHigh * powerHigh
													+ (normalizedHigh * powerLow + (normalizedLow * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
													+ (cross >>> 32);
											// topBit picks a shift of 10 or 9 so that significand
											// keeps 54 bits; the lowest of these is rounded off
											// below.
											int topBit = (int) (product >>> 63);
											long significand = product >>> topBit + 9;
											int leadingShift = shift + (topBit ^ 1);
											long remainder = product & 0x1ffL;
											// If the low nine bits are all ones, or all zeros
											// while significand ends in binary 01, the case is
											// ambiguous and goes to Float.parseFloat.
											if (remainder != 511L && (remainder != 0L || (significand & 3L) != 1L)) {
												long rounded = significand + 1L >>> 1;
												// Rounding up to 2^53 carries into a new bit. The
												// significand is then reset to 2^52 and leadingShift
												// drops by one, which raises the exponent.
												if (rounded >= 9007199254740992L) {
													leadingShift--;
													rounded = 4503599627370496L;
												}
												// Clearing bit 52 removes the implicit leading one
												// of an IEEE double.
												long fraction = rounded & ~0x10000000000000L;
												// The decimal exponent is turned into the double's
												// biased binary exponent. Values outside 1..2046
												// would be subnormal or infinite, so those go to
												// parseFloat instead.
												long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingShift;
												if (biasedExponent >= 1L && biasedExponent <= 2046L) {
													long doubleBits = biasedExponent << 52 | fraction;
													if (negative != 0) {
														signBit = Long.MIN_VALUE;
													}
													// The value is built as a double and then narrowed,
													// so rounding to float happens in the cast.
													float converted = (float) Double.longBitsToDouble(doubleBits | signBit);
													positionBits = (long) tokenEnd << 32;
													floatBits = Float.floatToRawIntBits(converted);
												} else {
													// The substring starts at next, so it keeps any
													// minus sign, and it ends after the exponent digits.
													String token = pathData.substring(next, tokenEnd);
													Intrinsics.checkNotNullExpressionValue(token, "substring(...)");
													float parsedValue = Float.parseFloat(token);
													positionBits = (long) tokenEnd << 32;
													floatBits = Float.floatToRawIntBits(parsedValue);
												}
											} else {
												String token = pathData.substring(next, tokenEnd);
												Intrinsics.checkNotNullExpressionValue(token, "substring(...)");
												float parsedValue = Float.parseFloat(token);
												positionBits = (long) tokenEnd << 32;
												floatBits = Float.floatToRawIntBits(parsedValue);
											}
										} else {
											String token = pathData.substring(next, tokenEnd);
											Intrinsics.checkNotNullExpressionValue(token, "substring(...)");
											float parsedValue = Float.parseFloat(token);
											positionBits = (long) tokenEnd << 32;
											floatBits = Float.floatToRawIntBits(parsedValue);
										}
									}
									valueBits = floatBits;
								}
								packed = positionBits | valueBits & 0xffffffffL;
							}
						}
						next = (int) (packed >>> 32);
						float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
						if (!Float.isNaN(number)) {
							// Each value is appended to the buffer's array. When a write fills the
							// array, k is replaced by an array twice the new count, so callers
							// that keep the same buffer see the grown array afterwards.
							float[] args = (float[]) buffer.k;
							int newCount = count + 1;
							args[count] = number;
							if (newCount >= args.length) {
								System.arraycopy(args, 0, buffer.k = new float[newCount * 2], 0, args.length);
							}
							count = newCount;
						}
						// The loop ends at end of text, or when NaN shows that no number was found
						// at this spot.
						for (; next < end && pathData.charAt(next) == ','; next++) {}
						if (next >= end || Float.isNaN(number)) {
							break;
						}
					}
				}
				// The array is read again because the loop above may have replaced it with a
				// larger one.
				float[] args = (float[]) buffer.k;
				int coordIndex = 2;
				// Each case takes arguments in fixed-size groups and drops a trailing partial
				// group. For L with 5 numbers, last is 3, so j takes 0 and 2 and the fifth number
				// is ignored.
				switch (command) {
					case 'A':
						{
							int last = count - 7;
							for (int j = 0; j <= last; j += 7) {
								// Each arc flag is true for any nonzero argument.
								nodes.add(new a2.k_2(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
										Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
							}
							break;
						}
					case 'C':
						{
							int last = count - 6;
							for (int j = 0; j <= last; j += 6) {
								nodes.add(new a2.m_2(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
							}
							break;
						}
					case 'H':
						{
							int last = count - 1;
							for (int j = 0; j <= last; j++) {
								nodes.add(new a2.n_2(args[j]));
							}
							break;
						}
					case 'L':
						{
							int last = count - 2;
							for (int j = 0; j <= last; j += 2) {
								nodes.add(new o_2(args[j], args[j + 1]));
							}
							break;
						}
					// Only the first pair makes a move node; later pairs become the same o_2 nodes
					// that L produces. "M1 2 3 4" yields p_2(1,2) and then o_2(3,4).
					case 'M':
						{
							int last = count - 2;
							if (last >= 0) {
								nodes.add(new a2.p_2(args[0], args[1]));
								for (; coordIndex <= last; coordIndex += 2) {
									nodes.add(new o_2(args[coordIndex], args[coordIndex + 1]));
								}
							}
							break;
						}
					case 'Q':
						{
							int last = count - 4;
							for (int j = 0; j <= last; j += 4) {
								nodes.add(new q_2(args[j], args[j + 1], args[j + 2], args[j + 3]));
							}
							break;
						}
					case 'S':
						{
							int last = count - 4;
							for (int j = 0; j <= last; j += 4) {
								nodes.add(new r_2(args[j], args[j + 1], args[j + 2], args[j + 3]));
							}
							break;
						}
					case 'T':
						{
							int last = count - 2;
							for (int j = 0; j <= last; j += 2) {
								nodes.add(new s_2(args[j], args[j + 1]));
							}
							break;
						}
					case 'V':
						{
							int last = count - 1;
							for (int j = 0; j <= last; j++) {
								nodes.add(new c0_2(args[j]));
							}
							break;
						}
					// Close takes no arguments and adds the shared a2.l_2.c instance each time.
					case 'Z':
					case 'z':
						{
							nodes.add(a2.l_2.c);
							break;
						}
					case 'a':
						{
							int last = count - 7;
							for (int j = 0; j <= last; j += 7) {
								nodes.add(new t_2(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
										Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
							}
							break;
						}
					case 'c':
						{
							int last = count - 6;
							for (int j = 0; j <= last; j += 6) {
								nodes.add(new u(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
							}
							break;
						}
					case 'h':
						{
							int last = count - 1;
							for (int j = 0; j <= last; j++) {
								nodes.add(new v_2(args[j]));
							}
							break;
						}
					case 'l':
						{
							int last = count - 2;
							for (int j = 0; j <= last; j += 2) {
								nodes.add(new w_2(args[j], args[j + 1]));
							}
							break;
						}
					// Works like M, with x_2 for the first pair and the w_2 nodes that l produces
					// for the rest.
					case 'm':
						{
							int last = count - 2;
							if (last >= 0) {
								nodes.add(new x_2(args[0], args[1]));
								for (; coordIndex <= last; coordIndex += 2) {
									nodes.add(new w_2(args[coordIndex], args[coordIndex + 1]));
								}
							}
							break;
						}
					case 'q':
						{
							int last = count - 4;
							for (int j = 0; j <= last; j += 4) {
								nodes.add(new y_2(args[j], args[j + 1], args[j + 2], args[j + 3]));
							}
							break;
						}
					case 's':
						{
							int last = count - 4;
							for (int j = 0; j <= last; j += 4) {
								nodes.add(new z_2(args[j], args[j + 1], args[j + 2], args[j + 3]));
							}
							break;
						}
					case 't':
						{
							int last = count - 2;
							for (int j = 0; j <= last; j += 2) {
								nodes.add(new a0_2(args[j], args[j + 1]));
							}
							break;
						}
					case 'v':
						{
							int last = count - 1;
							for (int j = 0; j <= last; j++) {
								nodes.add(new b0_2(args[j]));
							}
							break;
						}
					// A letter with no case here, such as b, throws. e never reaches this line
					// because the scan skips it.
					default:
						throw new IllegalArgumentException("Unknown command for: " + command);
				}
				// Resuming at next leaves the scan on the character that ended the numbers,
				// usually the next command letter.
				index = next;
			} else {
				// No command letter was left and next has reached end, so the outer loop stops.
				index = next;
			}
		}
		return nodes;
	}

	@Override
	public void A(Exception error) {
		u4.b_2.h("MediaCodecAudioRenderer", "Audio sink error", error);
		o0.j_2 eventDispatcher = ((k0_2) k).Q0;
		Handler handler = (Handler) eventDispatcher.l;
		if (handler != null) {
			handler.post(new d5.j_2(eventDispatcher, error, 7));
		}
	}

	@Override
	public void B() {
		((k0_2) k).Y0 = true;
	}

	@Override
	public void C(d5.m_2 trackConfig) {
		o0.j_2 eventDispatcher = ((k0_2) k).Q0;
		Handler handler = (Handler) eventDispatcher.l;
		if (handler != null) {
			handler.post(new d5.j_2(eventDispatcher, trackConfig, 6));
		}
	}

	/**
	 * D, E, G, H, c, h, l, o and s return fixed values or an argument, and ignore any other input.
	 */
	@Override
	public boolean D() {
		return true;
	}

	@Override
	public long E() {
		return 0L;
	}

	@Override
	public void F() {
		o0_2 wakeup = ((k0_2) k).R;
		if (wakeup != null) {
			wakeup.a();
		}
	}

	@Override
	public long G(long value) {
		return 1L;
	}

	@Override
	public long H(long first, long second) {
		return 1L;
	}

	@Override
	public Object I(nb.e_2 transform, de.m_2 continuation) {
		return ((f4.f_2) k).I(new i4.c_2(transform, null, 0), continuation);
	}

	@Override
	public void J(long first, int size, long second) {
		o0.j_2 eventDispatcher = ((k0_2) k).Q0;
		Handler handler = (Handler) eventDispatcher.l;
		if (handler != null) {
			handler.post(new d5.j_2(eventDispatcher, size, first, second));
		}
	}

	/**
	 * Only casts k: this fails with ClassCastException when k is not a b1.y_2, and with
	 * NullPointerException when k is null.
	 */
	public void K() {
		((b1.y_2) k).getClass();
	}

	public t0 L() {
		return (t0) ((z0_2) k).getValue();
	}

	/**
	 * If the loader's c() reports 1, an f3.l_2 built with true is returned at once. Otherwise a
	 * Boolean state starting at false is returned and handed, together with this, to a new f3.h_2
	 * callback.
	 */
	public c3_2 M() {
		j4.j_2 loader = j4.j_2.a();
		if (loader.c() == 1) {
			return new f3.l_2(true);
		}
		o1_2 state = b1.b_2.u(Boolean.FALSE);
		f3.h_2 callback = new f3.h_2(state, this);
		((ReadWriteLock) loader.a_3).writeLock().lock();
		try {
			// Register the callback, or notify it right away if loading already finished.
			if (loader.c != 1 && loader.c != 2) {
				loader.b.add(callback);
			} else {
				Handler handler = loader.d;
				int loadState = loader.c;
				// In states 1 and 2 the callback is not stored; it is posted once on the loader's
				// handler with the current state.
				List callbacks = Arrays.asList(new f3.h_2[]{callback});
				handler.post(new j4.h_2(callbacks, loadState, null));
			}
		} finally {
			((ReadWriteLock) loader.a_3).writeLock().unlock();
		}
		return state;
	}

	/**
	 * Counts B down and returns until it reaches zero. The last call joins every period's track
	 * groups in period order, stores them as C and notifies A; two periods with 2 and 3 groups
	 * give an array of 5.
	 */
	public void N() {
		i5.k_2 merging = (i5.k_2) this.k;
		if (--merging.B > 0) {
			return;
		}
		i5.q_2[] periods = merging.D;
		int total = 0;
		for (i5.q_2 period : periods) {
			// h() is called on the period before every read of S, in both passes.
			period.h();
			total += period.S.a;
		}
		g1_2[] groups = new g1_2[total];
		i5.q_2[] allPeriods = merging.D;
		int groupIndex = 0;
		for (i5.q_2 period : allPeriods) {
			period.h();
			int groupCount = period.S.a;
			int j = 0;
			while (j < groupCount) {
				period.h();
				groups[groupIndex] = period.S.a(j);
				j++;
				groupIndex++;
			}
		}
		merging.C = new m1_2(groups);
		merging.A.j(merging);
	}

	/**
	 * Builds one g2.w_2 per pointer change, pairing it with that pointer's previous time, position
	 * and down flag from the map in k, then updates the map for the next event.
	 */
	public g2.i_2 P(o0.j_2 event, n2.v_2 positionCalculator) {
		m.q_2 previous = (m.q_2) this.k;
		List changes;
		m.q_2 result = new m.q_2((changes = (List) event.l).size());
		int size = changes.size();
		for (int i = 0; i < size; i++) {
			g2.y_2 change = (g2.y_2) changes.get(i);
			long id = change.a;
			g2.x_2 old = (g2.x_2) previous.b(id);
			long previousTime;
			long previousPosition;
			boolean previousDown;
			// A pointer with no stored entry uses its own time and position as its previous ones
			// and counts as not previously down.
			if (old == null) {
				previousTime = change.b;
				previousPosition = change.d;
				previousDown = false;
			} else {
				previousTime = old.a;
				previousDown = old.c;
				// The stored position old.b is converted through positionCalculator before use.
				previousPosition = positionCalculator.H(old.b);
			}
			long changeId = change.a;
			long key;
			result.d(key = changeId, new g2.w_2(key, change.b, change.d, change.e, change.f, previousTime, previousPosition,
					previousDown, change.g, change.i, change.j, change.k));
			// Pointers still down are stored and lifted ones are removed, so after each call the
			// map only holds pointers that were down in this event.
			boolean down = change.e;
			if (down) {
				previous.d(id, new g2.x_2(change.b, change.c, down));
			} else {
				previous.e(id);
			}
		}
		return new g2.i_2(0, result, event);
	}

	public ArrayList Q(int index) {
		ArrayList result = new ArrayList<>();
		p0_2 state = (p0_2) this.k;
		l1.f_2 snapshot = he.v_2.k();
		nb.c_2 readObserver;
		if (snapshot != null) {
			readObserver = snapshot.e();
		} else {
			readObserver = null;
		}
		// Switches to the current snapshot. The finally block restores the previous snapshot and
		// read observer even if prefetching throws.
		l1.f_2 previousSnapshot = he.v_2.q(snapshot);
		try {
			// Uses c when b is set and the value of e otherwise; when info is null, the returned
			// list stays empty.
			a0.b0_2 info = state.b ? state.c : (a0.b0_2) state.e.getValue();
			if (info != null) {
				// One ref, with k set to 1, is shared by every l0_2 created for this index.
				ob.s_2 ref = new ob.s_2();
				ref.k = 1;
				List items = (List) info.k.a(index);
				int size = items.size();
				for (int j = 0; j < size; j++) {
					ya.h_2 pair = (ya.h_2) items.get(j);
					b0.p0_2 prefetcher = state.o;
					int intValue = ((Number) pair.k).intValue();
					long constraints = ((j3.a_2) pair.l).a;
					q0_2 companion = p0_2.w_3;
					result.add(prefetcher.a(intValue, constraints, false, new l0_2(null, ref, items, index, info)));
				}
			}
		} finally {
			he.v_2.w(snapshot, previousSnapshot, readObserver);
		}
		return result;
	}

	/**
	 * Compare-and-set loop. A current m0_2 or u0.b is replaced by newState, an f4.c_2 only when
	 * newState.a is larger, and an f4.k0_2 is kept; any other type throws v0. For a current f4.c_2
	 * with a=3, a newState with a=5 replaces it, while one with a=2 does not.
	 */
	public void R(t0 newState) {
		Intrinsics.checkNotNullParameter(newState, "newState");
		z0_2 state = (z0_2) this.k;
		Object value;
		Object updated;
		do {
			value = state.getValue();
			t0 current = (t0) value;
			updated = current;
			if (updated instanceof m0_2 ? false : !Intrinsics.areEqual(updated, u0.b)) {
				if (!(updated instanceof f4.c_2)) {
					if (!(updated instanceof f4.k0_2)) {
						throw new v0();
					}
				} else if (newState.a > current.a) {
					updated = newState;
				}
			} else {
				updated = newState;
			}
			// A null is stored as the marker dc.c_2.b, so both values are mapped before j. The
			// loop reads again whenever j reports that the value changed in between.
			ec.s_2 nullMarker = dc.c_2.b;
			if (value == null) {
				value = nullMarker;
			}
			if (updated == null) {
				updated = nullMarker;
			}
		} while (!state.j(value, updated));
	}

	@Override
	public void b(int sessionId) {
		k0_2 renderer = (k0_2) this.k;
		if (Build.VERSION.SDK_INT >= 35) {
			m5.j_2 listener = renderer.S0;
			if (listener != null) {
				listener.d(sessionId);
			}
		}
		o0.j_2 eventDispatcher = renderer.Q0;
		Handler handler = (Handler) eventDispatcher.l;
		if (handler != null) {
			handler.post(new b5.m0_2(eventDispatcher, sessionId, 1));
		}
	}

	@Override
	public long c(long value) {
		return 0L;
	}

	@Override
	public void e(boolean enabled) {
		o0.j_2 eventDispatcher = ((k0_2) k).Q0;
		Handler handler = (Handler) eventDispatcher.l;
		if (handler != null) {
			handler.post(new c2_2(2, eventDispatcher, enabled));
		}
	}

	@Override
	public void f(long position) {
		o0.j_2 eventDispatcher = ((k0_2) k).Q0;
		Handler handler = (Handler) eventDispatcher.l;
		if (handler != null) {
			handler.post(new d5.j_2(eventDispatcher, position));
		}
	}

	@Override
	public void g(d5.m_2 trackConfig) {
		o0.j_2 eventDispatcher = ((k0_2) k).Q0;
		Handler handler = (Handler) eventDispatcher.l;
		if (handler != null) {
			handler.post(new d5.j_2(eventDispatcher, trackConfig, 2));
		}
	}

	@Override
	public cc.f_2 getData() {
		return ((f4.f_2) k).getData();
	}

	@Override
	public String[] getSupportedFeatures() {
		return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
	}

	@Override
	public long h(long first, long second) {
		return second;
	}

	@Override
	public void k() {
		((k0_2) k).a1 = true;
	}

	@Override
	public long l(long first, long second) {
		return 0L;
	}

	@Override
	public long o(long first, long second) {
		return -9223372036854775807L;
	}

	// Handles a JSON bridge message posted by the page and answers through the reply proxy.
	@Override
	public void onPostMessage(WebView view, InvocationHandler message, Uri uri, boolean isMainFrame, InvocationHandler replyProxy) {
		// ud.b_2.n turns each InvocationHandler into the matching boundary interface; every port
		// is wrapped in a qc.m_2.
		WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) ud.b_2.n(WebMessageBoundaryInterface.class,
				message);
		InvocationHandler[] ports = webMessage.getPorts();
		qc.m_2[] messagePorts = new qc.m_2[ports.length];
		boolean flag = false;
		for (int i = 0; i < ports.length; i++) {
			InvocationHandler portHandler = ports[i];
			qc.m_2 port = new qc.m_2();
			port.k = (WebMessagePortBoundaryInterface) ud.b_2.n(WebMessagePortBoundaryInterface.class, portHandler);
			messagePorts[i] = port;
		}
		// When k_2.a.b() holds, the typed payload is read: type 0 becomes a string holder, type 1
		// an array-buffer holder, and any other type leaves messageData null, so nothing more
		// happens. Otherwise the plain string data is used.
		boolean payloadSupported = k_2.a.b();
		String reply = null;
		e9.c_2 messageData;
		if (payloadSupported) {
			WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) ud.b_2.n(WebMessagePayloadBoundaryInterface.class,
					webMessage.getMessagePayload());
			int type = payload.getType();
			if (type != 0) {
				if (type != 1) {
					messageData = null;
				} else {
					byte[] asArrayBuffer = payload.getAsArrayBuffer();
					messageData = new e9.c_2(asArrayBuffer);
				}
			} else {
				String asString = payload.getAsString();
				messageData = new e9.c_2(13, asString);
			}
		} else {
			String data = webMessage.getData();
			messageData = new e9.c_2(13, data);
		}
		if (messageData != null) {
			IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) ud.b_2.n(JsReplyProxyBoundaryInterface.class,
					replyProxy);
			// getOrCreatePeer returns the f_2 tied to this reply proxy, building it through d8.y_2
			// on first use.
			f_2 proxy = (f_2) replyBoundary.getOrCreatePeer(new d8.y_2(1, replyBoundary));
			j1_2 bridge = (j1_2) this.k;
			qc.t_2 origin = (qc.t_2) bridge.l;
			ke.a_2 proxyHolder = (ke.a_2) bridge.m;
			ke.b_2 handlerHolder = (ke.b_2) bridge.n;
			// The app's listener (app.bridge.WebMessageCallback, the app part split out of this class) ran
			// here: main frame and origin check, then the string data below, then its reply via the proxy.
				int accessorType = messageData.l;
				// Only string data gets past this point; any other accessor type ends the call
				// with IllegalStateException.
				if (accessorType != 0) {
					String errorMessage = new StringBuilder("Wrong data accessor type detected. ")
							.append(accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String")
							.append(" expected, but got ").append("String").toString();
					throw new IllegalStateException(errorMessage);
				}
				String json = (String) messageData.m;
						reply = null;
						// The support check throws inside the try, so that failure and any error
						// from postMessage both go to ya.a_2.b instead of leaving the callback.
						try {
							if (!k_2.c.b()) {
								throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
							}
							proxy.a.postMessage(reply);
						} catch (Throwable error) {
							ya.a_2.b(error);
						}
		}
	}

	@Override
	public f5.j_2 p(long timeUs) {
		return (f5.j_2) k;
	}

	@Override
	public void q() {
		o0_2 wakeup = ((k0_2) k).R;
		if (wakeup != null) {
			wakeup.a.a0 = true;
		}
	}

	@Override
	public long s(long first, long second) {
		return 0L;
	}

	@Override
	public void v(int index, x0_2 params, String parentId) {
		j7.x_2 service = (f1_2) this.k;
		if (params != null) {
			Bundle extras = params.a;
			if (extras != null) {
				String marker = u4.f0_2.a;
				if (parentId == null) {
					throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
				}
				a8.e_2 impl = service.k;
				impl.getClass();
				impl.C(parentId, extras);
				((j7.x_2) impl.n).q.post(new j7.o_2(impl, parentId, extras));
				return;
			}
		}
		if (parentId == null) {
			throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
		}
		a8.e_2 impl = service.k;
		impl.getClass();
		impl.C(parentId, null);
		((j7.x_2) impl.n).q.post(new j7.o_2(impl, parentId, null));
	}

	@Override
	public void x() {
		((k0_2) k).u();
	}

	@Override
	public void y(int index, String parentId, int count, x0_2 params) {}

	@Override
	public void z(q5.d1_2 source) {
		i5.q_2 period = (i5.q_2) source;
		i5.k_2 merging = (i5.k_2) this.k;
		merging.A.z(merging);
	}

	// Creates the wrapped object for the given variant.
	public h_2(int type) {
		switch (type) {
			case 7:
				// Type 7 picks b3.p_2 on SDK 28 and later and r9.d_2 below that.
				k = Build.VERSION.SDK_INT >= 28 ? new b3.p_2() : new r9.d_2();
				return;
			case 16:
				k = new AtomicInteger(0);
				return;
			case 17:
				k = cc.o0_2.b(u0.b);
				return;
			case 19:
				k = new m.q_2(null);
				return;
			case 26:
				k = new i5.d_2(5, 1.0F, false);
				return;
			case 28:
				k = new SparseArray<>();
				return;
			default:
				// Any other type number gets an AtomicReference holding null.
				k = new AtomicReference<>(null);
				return;
		}
	}

	/**
	 * Leaves k null, so any method that dereferences k fails until k is assigned.
	 */
	public h_2() {}
}

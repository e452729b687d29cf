/*
 * Composes one lazy-list item of the VOD server settings. The case is picked by index, and each
 * case casts state to the ServerStatus subtype it expects. Cases 0, 2 and the default wrap a
 * ServerMenuLambda variant in TvScreens.KeyedContent. Case 1 shows a menu or a "search again"
 * button, depending on whether any servers were found. Cases 3 and 4 are the sign-in forms for SMB
 * and Jellyfin: each remembers address, user and password states and lays out a column of fields,
 * an error caption, and then a busy caption, a retry block or a sign-in button.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.browse.Found;
import app.browse.Jellyfin;
import app.browse.ServerPairing;
import app.browse.ServerStatus;
import app.browse.SmbStatus;
import app.ui7.BellebexScreensKt;
import app.ui7.StringStateCallback;
import app.ui7.VodSettingsSlots;
import app.vod.SourceErrorReason;

import tv.ixdelio.app.R;

/**
 * A single class serves several item bodies; the constructor's last argument picks which one e
 * composes.
 */
public final class VodServerItem implements nb.f_2 {
	/**
	 * 0 to 4 pick the matching case; any other value falls to the default, the pairing-pin item.
	 */
	public final int index;
	/**
	 * Must be the subtype the chosen case casts to: Found for 1, SmbStatus for 3, Jellyfin for 4,
	 * ServerPairing for default. Any other type makes that case throw ClassCastException.
	 */
	public final ServerStatus state;
	public final CatalogViewModel viewModel;
	public final androidx.compose.ui.Modifier modifier;

	public VodServerItem(ServerStatus serverStatus, CatalogViewModel catalogViewModel, androidx.compose.ui.Modifier modifier, int i) {
		this.index = i;
		this.state = serverStatus;
		this.viewModel = catalogViewModel;
		this.modifier = modifier;
	}

	@Override
	public final Object e(Object obj, Object obj2, Object obj3) {
		switch (this.index) {
			case 0: {
				androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
				b1.u composer = b1.u.of(obj2);
				int changed = (Integer) obj3;
				ob.j_2.g(item, "$this$item");
				// With (changed & 0x11) equal to 16 the body may be skipped, and composer.U() then
				// keeps the previous output.
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					androidx.compose.runtime.internal.ComposableLambda content = j1.g_2.e(688361697, new ServerMenuLambda(this.viewModel, this.modifier, 0), composer);
					// The state object is the first argument to KeyedContent, and ServerMenuLambda
					// variant 0 is the content.
					TvScreens.KeyedContent(this.state, null, content, composer, 384, 2);
				} else {
					composer.U();
				}
				return ya.x_2.a;
			}
			case 1: {
				androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
				b1.u composer = b1.u.of(obj2);
				int changed = (Integer) obj3;
				ob.j_2.g(item, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					ServerStatus status = this.state;
					// An empty server list shows ServerMenuLambda variant 3 in place of the search
					// button.
					boolean noServers = ((Found) status).servers.isEmpty();
					CatalogViewModel viewModel = this.viewModel;
					androidx.compose.ui.Modifier modifier = this.modifier;
					if (noServers) {
						// Each branch opens a group with its own key and closes it with p(false),
						// so switching branches changes the group structure cleanly.
						composer.a0(118321064);
						TvScreens.KeyedContent(status, null, j1.g_2.e(1129670626, new ServerMenuLambda(viewModel, modifier, 3), composer), composer, 384, 2);
						composer.p(false);
					} else {
						composer.a0(118326280);
						androidx.compose.ui.graphics.vector.ImageVector icon = za.w_2.s();
						String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_search_again, composer);
						// The click handler is rebuilt only when the viewModel changed or the slot
						// is still empty. Otherwise the cached dispatcher bound to searchNas is
						// reused.
						boolean invalid = composer.f(viewModel);
						Object onClick = composer.O();
						if (invalid || onClick == b1.n_2.a) {
							// ActionDispatcher gets the receiver, its class, and the method name
							// and signature "searchNas" and "searchNas()V".
							ActionDispatcher searchNas = new ActionDispatcher(0, viewModel, CatalogViewModel.class, "searchNas", "searchNas()V", 0, 0, 5);
							composer.l0(searchNas);
							onClick = searchNas;
						}
						TvScreens.TvActionButton(3072, 0, icon, composer, label, modifier, (nb.a_2) onClick);
						composer.p(false);
					}
				} else {
					composer.U();
				}
				return ya.x_2.a;
			}
			case 2: {
				androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
				b1.u composer = b1.u.of(obj2);
				int changed = (Integer) obj3;
				ob.j_2.g(item, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					androidx.compose.runtime.internal.ComposableLambda content = j1.g_2.e(1326946718, new ServerMenuLambda(this.viewModel, this.modifier, 2), composer);
					TvScreens.KeyedContent(this.state, null, content, composer, 384, 2);
				} else {
					composer.U();
				}
				return ya.x_2.a;
			}
			case 3: {
				androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
				b1.u composer = b1.u.of(obj2);
				int changed = (Integer) obj3;
				ob.j_2.g(item, "$this$item");
				boolean shouldCompose = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
				kotlin.Unit unit = ya.x_2.a;
				if (shouldCompose) {
					// Three remembered text states, each starting as "". They are read from
					// consecutive slots in the order address, user, password, and that order must
					// stay the same on every recomposition or the slots would hand back the wrong
					// state.
					Object addressValue = composer.O();
					Object empty = b1.n_2.a;
					if (addressValue == empty) {
						addressValue = b1.b_2.u("");
						composer.l0(addressValue);
					}
					androidx.compose.runtime.MutableState address = (androidx.compose.runtime.MutableState) addressValue;
					Object userValue = composer.O();
					if (userValue == empty) {
						userValue = b1.b_2.u("");
						composer.l0(userValue);
					}
					androidx.compose.runtime.MutableState user = (androidx.compose.runtime.MutableState) userValue;
					Object passwordValue = composer.O();
					if (passwordValue == empty) {
						passwordValue = b1.b_2.u("");
						composer.l0(passwordValue);
					}
					androidx.compose.runtime.MutableState password = (androidx.compose.runtime.MutableState) passwordValue;
					androidx.compose.foundation.layout.Arrangement.Vertical arrangement = x.h_2.g(14);
					androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
					androidx.compose.ui.Modifier widthModifier = androidx.compose.foundation.layout.d_2.r(modifierCompanion, 0.0F, 900, 1);
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.p_2.a(arrangement, n1.c_2.w, composer, 6);
					// The compound key comes from hashing composer.T. It is written into the node
					// below only when inserting or when the stored value differs.
					int compoundKey = Long.hashCode(composer.T);
					androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
					androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, widthModifier);
					m2.i_2 factory = m2.j_2.b;
					// Starts the column's layout node: a new node is created with factory while
					// inserting (composer.S), and the existing one is reused otherwise.
					composer.e0();
					if (composer.S) {
						composer.k(factory);
					} else {
						composer.o0();
					}
					// Measure policy, composition locals, compound key and modifier are set on the
					// node in that order. The node is closed by p(true) at the end of this case.
					b1.b_2.B(composer, measurePolicy, m2.j_2.f);
					b1.b_2.B(composer, localMap, m2.j_2.e);
					m2.h_2 setCompoundKey = m2.j_2.g;
					if (composer.S || !ob.j_2.c(composer.O(), compoundKey)) {
						a2.h0_2.A(compoundKey, composer, compoundKey, setCompoundKey);
					}
					b1.b_2.B(composer, materialized, m2.j_2.d);
					// The address field is a VodSettingsSlots variant 3 bound to the address
					// state, keyed on the unit value.
					TvScreens.KeyedContent(unit, null, j1.g_2.e(-1751658951, new VodSettingsSlots(address, 3), composer), composer, 390, 2);
					String userLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_smb_user, composer);
					String userText = (String) user.getValue();
					Object onUserChange = composer.O();
					if (onUserChange == empty) {
						// The setter is created once because the user state object it writes to
						// stays the same for the item's life.
						onUserChange = new StateSetterLambda(user, 5);
						composer.l0(onUserChange);
					}
					IptvScreenKt.TvTextField(userLabel, userText, (nb.c_2) onUserChange, androidx.compose.ui.platform.a_2.a(modifierCompanion, "tv-vod-server-smb-user"), 0, false, composer, 3456, 48);
					String passwordLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_password, composer);
					String passwordText = (String) password.getValue();
					Object onPasswordChange = composer.O();
					if (onPasswordChange == empty) {
						onPasswordChange = new StateSetterLambda(password, 6);
						composer.l0(onPasswordChange);
					}
					IptvScreenKt.TvTextField(passwordLabel, passwordText, (nb.c_2) onPasswordChange, androidx.compose.ui.platform.a_2.a(modifierCompanion, "tv-vod-server-smb-password"), 7, true, composer, 224640, 0);
					TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_smb_help, composer), composer, 0);
					ServerStatus status = this.state;
					// The error and busy values come from the SMB status.
					SmbStatus smb = (SmbStatus) status;
					SourceErrorReason error = smb.error;
					// Both branches open a group with neighbouring keys, and they share the single
					// p(false) that follows.
					if (error == null) {
						composer.a0(-1850518811);
					} else {
						composer.a0(-1850518810);
						// BAD_ADDRESS gets the SMB "not found" text; every other reason is mapped
						// through vodErrorStringRes.
						TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(error == SourceErrorReason.BAD_ADDRESS ? R.string.vod_server_smb_not_found : BellebexScreensKt.vodErrorStringRes(error), composer), composer, 0);
					}
					composer.p(false);
					// While busy, only the connecting caption is shown, and neither the retry
					// content nor the sign-in button appears.
					if (smb.busy) {
						composer.a0(-890974737);
						TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_connecting, composer), composer, 0);
						composer.p(false);
					} else {
						CatalogViewModel viewModel = this.viewModel;
						androidx.compose.ui.Modifier modifier = this.modifier;
						// After an error, the three state holders go to VodSignInContent variant 0
						// in place of the plain sign-in button.
						if (error != null) {
							composer.a0(-890967780);
							TvScreens.KeyedContent(status, null, j1.g_2.e(-1065480011, new VodSignInContent(viewModel, modifier, address, user, password, 0), composer), composer, 384, 2);
							composer.p(false);
						} else {
							composer.a0(-890960644);
							androidx.compose.ui.graphics.vector.ImageVector icon = androidx.datastore.preferences.protobuf.l1_2.p();
							String signInLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_sign_in, composer);
							// The sign-in callback is rebuilt only when the viewModel changes. It
							// receives the address, user and password holders rather than their
							// current strings.
							boolean invalid = composer.f(viewModel);
							Object onSignIn = composer.O();
							if (invalid || onSignIn == empty) {
								StringStateCallback callback = new StringStateCallback(viewModel, address, user, password, 2);
								composer.l0(callback);
								onSignIn = callback;
							}
							TvScreens.TvActionButton(3072, 0, icon, composer, signInLabel, androidx.compose.ui.platform.a_2.a(modifier, "tv-vod-server-smb-sign-in"), (nb.a_2) onSignIn);
							composer.p(false);
						}
					}
					// Closes the column node opened before the fields.
					composer.p(true);
				} else {
					composer.U();
				}
				return unit;
			}
			case 4: {
				androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
				b1.u composer = b1.u.of(obj2);
				int changed = (Integer) obj3;
				ob.j_2.g(item, "$this$item");
				boolean shouldCompose = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
				kotlin.Unit unit = ya.x_2.a;
				if (shouldCompose) {
					Object addressValue = composer.O();
					Object empty = b1.n_2.a;
					if (addressValue == empty) {
						addressValue = b1.b_2.u("");
						composer.l0(addressValue);
					}
					androidx.compose.runtime.MutableState address = (androidx.compose.runtime.MutableState) addressValue;
					Object userValue = composer.O();
					if (userValue == empty) {
						userValue = b1.b_2.u("");
						composer.l0(userValue);
					}
					androidx.compose.runtime.MutableState user = (androidx.compose.runtime.MutableState) userValue;
					Object passwordValue = composer.O();
					if (passwordValue == empty) {
						passwordValue = b1.b_2.u("");
						composer.l0(passwordValue);
					}
					androidx.compose.runtime.MutableState password = (androidx.compose.runtime.MutableState) passwordValue;
					androidx.compose.foundation.layout.Arrangement.Vertical arrangement = x.h_2.g(14);
					androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
					androidx.compose.ui.Modifier widthModifier = androidx.compose.foundation.layout.d_2.r(modifierCompanion, 0.0F, 900, 1);
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.p_2.a(arrangement, n1.c_2.w, composer, 6);
					int compoundKey = Long.hashCode(composer.T);
					androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
					androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, widthModifier);
					m2.i_2 factory = m2.j_2.b;
					composer.e0();
					if (composer.S) {
						composer.k(factory);
					} else {
						composer.o0();
					}
					b1.b_2.B(composer, measurePolicy, m2.j_2.f);
					b1.b_2.B(composer, localMap, m2.j_2.e);
					m2.h_2 setCompoundKey = m2.j_2.g;
					if (composer.S || !ob.j_2.c(composer.O(), compoundKey)) {
						a2.h0_2.A(compoundKey, composer, compoundKey, setCompoundKey);
					}
					b1.b_2.B(composer, materialized, m2.j_2.d);
					// Same layout as the SMB form, with its own slot variants (4, 8, 9), user
					// label and test tags.
					TvScreens.KeyedContent(unit, null, j1.g_2.e(1649373434, new VodSettingsSlots(address, 4), composer), composer, 390, 2);
					String userLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_user, composer);
					String userText = (String) user.getValue();
					Object onUserChange = composer.O();
					if (onUserChange == empty) {
						onUserChange = new StateSetterLambda(user, 8);
						composer.l0(onUserChange);
					}
					IptvScreenKt.TvTextField(userLabel, userText, (nb.c_2) onUserChange, androidx.compose.ui.platform.a_2.a(modifierCompanion, "tv-vod-server-user"), 0, false, composer, 3456, 48);
					String passwordLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_password, composer);
					String passwordText = (String) password.getValue();
					Object onPasswordChange = composer.O();
					if (onPasswordChange == empty) {
						onPasswordChange = new StateSetterLambda(password, 9);
						composer.l0(onPasswordChange);
					}
					// Unlike the SMB form, no help caption follows the password field.
					IptvScreenKt.TvTextField(passwordLabel, passwordText, (nb.c_2) onPasswordChange, androidx.compose.ui.platform.a_2.a(modifierCompanion, "tv-vod-server-password"), 7, true, composer, 224640, 0);
					ServerStatus status = this.state;
					// The Jellyfin status has no special case for BAD_ADDRESS: every error reason
					// goes through vodErrorStringRes.
					Jellyfin jelly = (Jellyfin) status;
					SourceErrorReason error = jelly.error;
					if (error == null) {
						composer.a0(26654945);
					} else {
						composer.a0(26654946);
						TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(BellebexScreensKt.vodErrorStringRes(error), composer), composer, 0);
					}
					composer.p(false);
					// While busy, a signing-in caption is shown where the SMB form shows its
					// connecting text.
					if (jelly.busy) {
						composer.a0(-968967984);
						TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_signing_in, composer), composer, 0);
						composer.p(false);
					} else {
						CatalogViewModel viewModel = this.viewModel;
						androidx.compose.ui.Modifier modifier = this.modifier;
						if (error != null) {
							composer.a0(-968961026);
							// The retry content is VodSignInContent variant 1.
							TvScreens.KeyedContent(status, null, j1.g_2.e(-1959414922, new VodSignInContent(viewModel, modifier, address, user, password, 1), composer), composer, 384, 2);
							composer.p(false);
						} else {
							composer.a0(-968953858);
							androidx.compose.ui.graphics.vector.ImageVector icon = androidx.datastore.preferences.protobuf.l1_2.p();
							String signInLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_sign_in, composer);
							boolean invalid = composer.f(viewModel);
							Object onSignIn = composer.O();
							if (invalid || onSignIn == empty) {
								// StringStateCallback variant 3 is the Jellyfin counterpart of
								// variant 2 above.
								StringStateCallback callback = new StringStateCallback(viewModel, address, user, password, 3);
								composer.l0(callback);
								onSignIn = callback;
							}
							TvScreens.TvActionButton(3072, 0, icon, composer, signInLabel, androidx.compose.ui.platform.a_2.a(modifier, "tv-vod-server-sign-in"), (nb.a_2) onSignIn);
							composer.p(false);
						}
					}
					composer.p(true);
				} else {
					composer.U();
				}
				return unit;
			}
			default: {
				androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
				b1.u composer = b1.u.of(obj2);
				int changed = (Integer) obj3;
				ob.j_2.g(item, "$this$item");
				if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
					// A missing pin or a null code both become "" as the KeyedContent key.
					app.vod.PlexPin pin = ((ServerPairing) this.state).getPin(); String label = pin == null ? null : pin.code;
					// The pin code string, not the status object, is the first argument here, next
					// to ServerMenuLambda variant 1.
					TvScreens.KeyedContent(label == null ? "" : label, null, j1.g_2.e(1082337009, new ServerMenuLambda(this.viewModel, this.modifier, 1), composer), composer, 384, 2);
				} else {
					composer.U();
				}
				return ya.x_2.a;
			}
		}
	}

}

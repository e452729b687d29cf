/*
 * Maps failures from the bellebex layer to text for the user, and supplies the account repository
 * to composable code. errorMessage looks up a localized string for each known BellebexException
 * code. Otherwise it falls back to the exception's own message or, when there is none, its simple
 * class name. rememberBellebexService first reads the LocalBellebexService composition local. When
 * that yields null, it gets the repository from AppContainer using the Context read from the
 * composition.
 */
package app.torbevo;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bellebex.BellebexException;
import app.bellebex.AccountRepository;
import app.update.AppContainer;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import tv.ixdelio.app.R;

/**
 * Turns bellebex failures into text for the user and provides the composition-local lookup for the
 * repository.
 */
public abstract class BellebexErrorMessages {
    /**
     * Static composition local for an AccountRepository. Its default factory returns null, so
     * reading it where no value was provided gives null instead of failing.
     */
    public static final ProvidableCompositionLocal LocalBellebexService;

    static {
        kotlin.jvm.functions.Function0 factory = () -> null;
        LocalBellebexService = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * Precondition: e must not be null, because both the instanceof check and getMessage use it;
     * only context is checked explicitly. Example: a BellebexException with code PIN_INVALID
     * returns the bellebex_error_pin string.
     */
    public static final String errorMessage(Context context, Exception e) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Only BellebexException carries a code. Every other exception goes straight to the message
        // fallback.
        String runtimeCode = e instanceof BellebexException ? ((BellebexException) e).code : null;
        if (runtimeCode != null) {
            // Codes map many-to-one: AUTH_BAD_APIKEY and AUTH_MISSING_APIKEY share the key string,
            // and PIN_EXPIRED and PIN_INVALID share the pin string. Any unlisted code leaves the
            // switch through default and reaches the message fallback.
            switch (runtimeCode) {
                case "AUTH_BAD_APIKEY":
                    String resourceString = context.getString(R.string.bellebex_error_key);
                    Intrinsics.checkNotNullExpressionValue(resourceString, "getString(...)");
                    return resourceString;
                case "AUTH_BLOCKED":
                    String resourceString1 = context.getString(R.string.bellebex_error_blocked);
                    Intrinsics.checkNotNullExpressionValue(resourceString1, "getString(...)");
                    return resourceString1;
                case "AUTH_MISSING_APIKEY":
                    String resourceString2 = context.getString(R.string.bellebex_error_key);
                    Intrinsics.checkNotNullExpressionValue(resourceString2, "getString(...)");
                    return resourceString2;
                case "AUTH_USER_BANNED":
                    String resourceString3 = context.getString(R.string.bellebex_error_banned);
                    Intrinsics.checkNotNullExpressionValue(resourceString3, "getString(...)");
                    return resourceString3;
                case "NETWORK":
                    String resourceString4 = context.getString(R.string.bellebex_error_network);
                    Intrinsics.checkNotNullExpressionValue(resourceString4, "getString(...)");
                    return resourceString4;
                case "PIN_EXPIRED":
                    String resourceString5 = context.getString(R.string.bellebex_error_pin);
                    Intrinsics.checkNotNullExpressionValue(resourceString5, "getString(...)");
                    return resourceString5;
                case "PIN_INVALID":
                    String resourceString6 = context.getString(R.string.bellebex_error_pin);
                    Intrinsics.checkNotNullExpressionValue(resourceString6, "getString(...)");
                    return resourceString6;
                case "TOO_MANY_REQUESTS":
                    String resourceString7 = context.getString(R.string.bellebex_error_busy);
                    Intrinsics.checkNotNullExpressionValue(resourceString7, "getString(...)");
                    return resourceString7;
                default:
            }
        }

        // The result is the exception message or, if that is null, the simple class name, so a
        // null message never reaches the caller. For example, an exception built without a message
        // yields its class's simple name.
        String runtimeMessage = e.getMessage();
        if (runtimeMessage == null) {
            runtimeMessage = e.getClass().getSimpleName();
        }
        return runtimeMessage;
    }

    public static final AccountRepository rememberBellebexService(Composer composer) {
        AccountRepository service = (AccountRepository) composer.consume(BellebexErrorMessages.LocalBellebexService);
        // When nothing is provided through LocalBellebexService, the service comes from AppContainer
        // using the current Android context.
        if (service == null) {
            // The two branches open groups with different keys. This lets the composer keep the
            // state of the fallback path, which reads LocalContext, apart from the state of the
            // provided-service path.
            composer.startReplaceGroup(155845896);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            service = AppContainer.instance.getBellebexService(context);
        } else {
            composer.startReplaceGroup(155844842);
        }
        // Both branches begin with startReplaceGroup and share this closing endReplaceGroup; keep
        // that pairing when adding a branch.
        composer.endReplaceGroup();
        return service;
    }
}

/*
 * Host names a hub URL may use: the bare domain and its www form.
 */
package mirror.session;

import app.defaults.ArrayUtils;

import java.util.Set;

public abstract class HubHosts {

    public static final Set allowedHosts = ArrayUtils.toSet(new String[]{"mirror-hub.example", "www.mirror-hub.example"});
}

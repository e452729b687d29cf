package app.ui2;

import app.state.f0_2;

import app.update.ServiceFactory;

public abstract class SpringSpecs {
    /**
     * Built once at class initialisation and shared by every user.
     */
    public static final f0_2 scaleSpec = new f0_2(new ServiceFactory(13));
}

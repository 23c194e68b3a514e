package com.velralor.patdev.core;

import android.app.Application;

import com.a.a.b.c_2;
import com.a.a.b.d_2;
import com.velralor.patdev.R;
import com.velralor.patdev.core.di.AppComponent;
import com.velralor.patdev.core.di.AppModule;
import com.velralor.patdev.core.di.DaggerAppComponent;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class PSNApplication extends Application {
    private static AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first: CoinManager's constructor injects itself through getComponent(), which
        // returns null until this assignment.
        component = createComponent();
        //Create global configuration and initialize ImageLoader with this configuration
        c_2 imageLoader = c_2.a();
		d_2 config = new d_2.a(getApplicationContext())
				.a(2)
				.a();
		imageLoader.a(config);


        // initialize font style
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

    }

    /**
     * Overridable, so a subclass can supply a different component; called once from onCreate.
     */
    protected AppComponent createComponent() {
        return DaggerAppComponent.builder().setAppModule(new AppModule(this)).build();
    }

    /**
     * Returns null before onCreate has run.
     */
    public synchronized static AppComponent getComponent() {
        return component;
    }
}

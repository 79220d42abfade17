/*
 * Runs startup work in order: the client info and Umeng initializers through androidx.startup,
 * then YKFUtils, all against the given Application.
 */
package app.startup

import android.app.Application
import androidx.startup.AppInitializer
import com.moor.imkf.utils.YKFUtils
import com.dorbetec.personalize.init.ClientInfoInitializer
import com.dorbetec.umeng.init.UmengInitializer

object AppStarter {

    fun initialize(app: Application) {
        AppInitializer.getInstance(app).initializeComponent(ClientInfoInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(UmengInitializer::class.java)
        YKFUtils.init(app)
    }


}

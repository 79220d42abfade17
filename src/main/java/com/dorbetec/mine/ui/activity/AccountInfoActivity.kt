/*
 * Shows the signed-in user's account details and lets the user change the avatar and nickname
 * before saving them. initData asks the view model to load the user; initObserver collects
 * userInfoUiState to fill in the name, avatar, area and certification label, and collects
 * saveSuccess to confirm, post a refresh event and close. A new nickname comes back through an
 * activity-result launcher, and a picked avatar is kept as a local path. Save closes at once when
 * nothing changed, uploads the avatar first when one was picked, or otherwise sends the nickname
 * update directly.
 */
package com.dorbetec.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.util.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.export.services.ILoginService
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.mine.databinding.MineActivityAccountInfoBinding
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.viewmodel.AccountInfoViewModel
import com.dorbetec.mine.ui.viewmodel.UserInfoIntent
import com.dorbetec.personalize.ktx.loadRoundedAvatar
import com.dorbetec.personalize.ktx.selectImages
import com.dorbetec.personalize.ktx.showErrorToast
import com.dorbetec.personalize.ktx.showSuccessToast
import com.dorbetec.personalize.mvi.UserInfoResult
import com.dorbetec.personalize.mvi.UserIntent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 账户信息页面
 */
@Route(path = "/mine/accountInfo")
@AndroidEntryPoint
class AccountInfoActivity : Hilt_AccountInfoActivity<MineActivityAccountInfoBinding>() {

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes.
     */
    private val viewModel: AccountInfoViewModel by viewModels()

    private val mLoginService by lazy {
        LoginARApi.get().getLoginService().navigate().value
    }

    /**
     * Stays null until an image is picked; together with nickname, null or empty means the user
     * changed nothing.
     */
    private var avatarPath: String? = null
    /**
     * Set only when the nickname screen returns RESULT_OK, so a cancelled edit leaves it as it
     * was.
     */
    private var nickname: String? = null
    /**
     * Assigned in initView; launching before that throws UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initObserver() {
        lifecycleScope.launch {
            // Collection continues while the activity is stopped and is cancelled only when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState
                    .map { state ->
                        state.userInfoUiState
                    }
                    .distinctUntilChanged()
                    .collect {
                        // Other states are ignored, so the views keep whatever they last showed.
                        if (it is UserInfoResult.Success) {
                            Log.d("TAG", "用户信息获取成功")
                            contentBinding.name.text = it.userInfo.name
                            contentBinding.nickname.setText(it.userInfo.name)

                            val stringLoggedInUser = it.userInfo

                            stringLoggedInUser.let {
                                // A null avatar is passed as an empty string.
                                contentBinding.ivAvatar.loadRoundedAvatar(it.avatar ?: "")
                            }

                            contentBinding.area.text =
                                stringLoggedInUser.city?.provinceCityAreaName

                            // hasCheck is nullable; null counts as not verified.
                            contentBinding.tvCertification.text =
                                if (stringLoggedInUser.hasCheck == true) "已认证" else "未认证"
                        }
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // This reads uiStateFlow, which is a separate property from the uiState collected
                // above.
                viewModel.uiStateFlow
                    .map {
                        it.saveSuccess
                    }
                    .distinctUntilChanged()
                    .collect {
                        // distinctUntilChanged means this runs once per change from false to true;
                        // an initial false does nothing.
                        if (it) {
                            showSuccessToast("保存成功")
                            // Posted before finishing so that listeners on this key can reload the
                            // user info.
                            FlowBus.getEventByKey("Login./refreshInfo").postValue(true)
                            this@AccountInfoActivity.finish()
                        }
                    }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("个人信息")

        // 使用 ActivityResultLauncher
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // 处理返回的数据
                    val data = result.data
                    // A missing extra yields null, which makes save treat the nickname as
                    // unchanged.
                    nickname = data?.getStringExtra("nickname")
                    contentBinding.nickname.setText(nickname)
                    contentBinding.name.setText(nickname)
                }
            }

        contentBinding.ivUploadAvatar.setThrottledClickListener {
            //选择图片
            this@AccountInfoActivity.selectImages {
                // Only the first selected image is used; an empty selection changes nothing.
                it.firstOrNull()?.let { path ->
                    avatarPath = path
                    ImageLoader.getInstanceLazy().loadRounded(
                        contentBinding.ivAvatar,
                        path,
                        ScreenUtils.dp2pxInt(8)
                    )
                }
            }
        }
        contentBinding.tvChangeNickname.setThrottledClickListener {
            val intent = Intent(
                this,
                ModifyNicknameActivity::class.java
            )
            // Sends the displayed nickname under the same "nickname" key that the result handler
            // reads back.
            intent.putExtra("nickname", contentBinding.nickname.text.toString())
            launcher.launch(intent)
        }
        contentBinding.tvCertification.setThrottledClickListener {
            ARApi.get().gotoCertification().navigate()
        }

        contentBinding.btnSave.setThrottledClickListener {

            val avatar = avatarPath
            // For example, with no picked image and a cancelled nickname edit, both values are
            // null and the page closes without a request.
            if (avatar.isNullOrEmpty() && nickname.isNullOrEmpty()) {
                finish()
                return@setThrottledClickListener
            }

            // With a picked image, the update is sent only from the upload's success callback and
            // carries the uploaded path from readOssPath, not the local file path.
            if (!avatar.isNullOrEmpty()) {
                loadingManager.showLoading("上传头像中")
                (MainARApi.ready.openGlobalService().navigate()
                    .value)
                    .upload(avatarPath ?: "", {
                        // The loading dialog is dismissed on success and on failure.
                        loadingManager.dismissLoading()
                        viewModel.handleUiIntent(
                            UserInfoIntent.UpdateUserInfo(it.readOssPath(), nickname)
                        )
                    }, {
                        loadingManager.dismissLoading()
                        // A failed upload sends no update, so the user can press save again.
                        showErrorToast("头像上传失败")
                    })
                // Skips the direct update below; the success callback sends it instead.
                return@setThrottledClickListener
            }

            // At this point avatar is null or empty, so the update carries only the nickname
            // change.
            viewModel.handleUiIntent(
                UserInfoIntent.UpdateUserInfo(
                    avatar,
                    nickname
                )
            )
        }
    }

    override fun initData() {
        // Loading uses dispatch with a UserIntent, while saving uses handleUiIntent with a
        // UserInfoIntent.
        viewModel.dispatch(
            UserIntent.LoadUserInfoIntent
        )

    }

    override fun createContentBinding(): MineActivityAccountInfoBinding {
        return MineActivityAccountInfoBinding.inflate(layoutInflater)
    }


}

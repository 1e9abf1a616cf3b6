package mvp.view;

import com.brivonix.sgh.mvp.bean.UpdateProtocol;
import com.brivonix.sgh.mvp.bean.Version;

import mvp.base.BaseView;

public interface VersionView extends BaseView{
    /**
     * 版本信息
     *
     * @param version 版本信息
     */
    void showVersion(Version version);

    /**
     * 更新协议
     *
     * @param protocol 协议
     */
    void showUpdateProtocol(UpdateProtocol protocol);

    /**
     * 版本检查成功
     */
    void onVersionChecked();

    /**
     * 取消更新
     */
    void onUpdateCancelled();
}

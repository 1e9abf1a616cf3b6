/*
 * Requests the city list through the injected CityRequest. It flattens the grouped response into
 * one list of CityBean before handing it to the CityView, copying each group's index onto the
 * beans in that group. As with the other presenters, the Disposable is stored in the inherited
 * disposables collection and a null view suppresses every callback.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.CityBean;
import com.brivonix.sgh.mvp.bean.CityListBean;
import com.app.util.ListUtils;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import app.api.request.CityRequest;
import mvp.view.CityView;

public class CityPresenter extends BasePresenter<CityView,Void> {
    private final CityRequest cityModel;

    @Inject
    public CityPresenter(CityRequest model) {
        this.cityModel = model;
    }

    public void loadCities() {
        cityModel.queryCityList(new HttpCallback<List<CityListBean>>() {

            @Override
            public void onSuccess(List<CityListBean> model) {
                if (getView()==null)
                    return;
                // Flattening keeps response order. For example, groups A:[a1, a2] and B:[b1]
                // become [a1, a2, b1], with a1 and a2 given index A and b1 given index B. setIndex
                // changes the bean objects taken from the response itself.
                List<CityBean> list = new ArrayList<>();
                // When ListUtils reports the outer list as empty, showCities is not called at all,
                // so the view gets no callback for that case.
                if (ListUtils.isNotEmpty(model)){
                    for (int i = 0; i < model.size(); i++) {
                        CityListBean cityListBean = model.get(i);
                        // A group whose inner list is empty adds nothing but does not stop the
                        // loop over later groups.
                        if (ListUtils.isNotEmpty(cityListBean.getList())){
                            for (int i1 = 0; i1 < cityListBean.getList().size(); i1++) {
                                CityBean bean = cityListBean.getList().get(i1);
                                bean.setIndex(cityListBean.getIndex());
                                list.add(bean);
                            }
                        }
                    }
                    getView().showCities(list);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String error) {
                if (getView() == null)
                    return;
                getView().showError(error);
            }
        });
    }

}

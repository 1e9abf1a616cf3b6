/*
 * Loads a classification list for a numeric tradeName through the injected ClassifyRequest and
 * shows it on the ClassifyView. Transport errors go to showError. The request's Disposable joins
 * the inherited disposables collection, and a null view makes both result branches return early.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.ClassifyList;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import app.api.request.ClassifyRequest;
import mvp.view.ClassifyView;

public class ClassifyPresenter extends BasePresenter<ClassifyView,Void> {
    private final ClassifyRequest classifyModel;

    @Inject
    public ClassifyPresenter(ClassifyRequest model) {
        this.classifyModel = model;
    }

    public void loadClassify(int tradeName) {
        classifyModel.queryClassifyList(tradeName, new HttpCallback<ClassifyList>() {

            @Override
            public void onSuccess(ClassifyList model) {
                // ClassifyList is a plain bean, so no errorCode check happens before it is shown.
                if (getView() == null)
                    return;
                getView().showClassifyList(model);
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

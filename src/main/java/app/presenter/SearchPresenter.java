/*
 * Backs the search screen by sending hot-word, product search, recommendation, suggestion and tab
 * queries through the injected SearchRequest. Each result goes to one matching SearchView method.
 * Every request stores its Disposable in the inherited disposables collection and ignores results
 * when getView() is null. Every transport error is reported through showError. All responses are
 * plain beans or lists, so success is never filtered by an errorCode. The presenter keeps no
 * search state between calls, so paging and sort values must be supplied by the caller each time.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
import io.reactivex.disposables.Disposable;
import java.util.List;
import javax.inject.Inject;
import app.api.request.SearchRequest;
import mvp.view.SearchView;

public class SearchPresenter extends BasePresenter<SearchView,Void> {
    private final SearchRequest searchModel;

    @Inject
    public SearchPresenter(SearchRequest model) {
        this.searchModel = model;
    }

    /**
     * The option string is passed to queryHotWordDetail, and the list of HotWord is shown as
     * received.
     */
    public void loadHotWords(String option) {
        searchModel.queryHotWordDetail(option, new HttpCallback<List<HotWord>>() {

            @Override
            public void onSuccess(List<HotWord> model) {
                if (getView() == null)
                    return;
                getView().showHotWords(model);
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

    /**
     * All eleven arguments are forwarded in order to searchProducts, including coordinates, cityId
     * and the page and rows pair. The resulting SearchList goes to showSearchList.
     */
    public void searchGoods(String keyWord, String productCode, String productName,
                            int sort, String sortField, String sortType,
                            double longitude, double latitude, String cityId,
                            int page, int rows) {
        searchModel.searchProducts(keyWord,productCode,productName,sort,sortField,sortType,longitude, latitude, cityId, page, rows, new HttpCallback<SearchList>() {


            @Override
            public void onSuccess(SearchList model) {
                if (getView() == null)
                    return;
                getView().showSearchList(model);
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

    /**
     * This goes through searchRecommend instead of searchProducts, yet the result lands in the
     * same showSearchList call. The view therefore cannot tell which query produced a given list.
     */
    public void searchGoodsPage(String productName, int searchType,String cityId,String propertyValueIds,int pageIndex,int pageSize) {
        searchModel.searchRecommend(productName,searchType, cityId, propertyValueIds, pageIndex, pageSize, new HttpCallback<SearchList>() {


            @Override
            public void onSuccess(SearchList model) {
                if (getView() == null)
                    return;
                getView().showSearchList(model);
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

    /**
     * The productName text is sent to querySuggestions, and the list of Suggestion is shown as
     * received.
     */
    public void loadSuggestions(String productName) {
        searchModel.querySuggestions(productName, new HttpCallback<List<Suggestion>>() {


            @Override
            public void onSuccess(List<Suggestion> model) {
                if (getView() == null)
                    return;
                getView().showSuggestions(model);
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

    /**
     * Takes the same first eight arguments as searchGoods but no cityId or paging. They are passed
     * in the same order to querySearchTabs, and the list of SearchTab goes to showSearchTabs.
     */
    public void searchTabs(String keyWord, String productCode, String productName,
                            int sort, String sortField, String sortType,
                            double longitude, double latitude) {
        searchModel.querySearchTabs(keyWord,productCode,productName,sort,sortField,sortType,longitude, latitude, new HttpCallback<List<SearchTab>>() {


            @Override
            public void onSuccess(List<SearchTab> model) {
                if (getView() == null)
                    return;
                getView().showSearchTabs(model);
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

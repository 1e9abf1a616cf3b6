/*
 * View contract for search screens, with one callback for each kind of result: search tabs, hot
 * words, a search result page and input suggestions. The tabs, hot words and suggestions arrive as
 * plain java.util.List values and the result page as a SearchList.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;

import java.util.List;

import mvp.base.BaseView;

public interface SearchView extends BaseView{
    /**
     * 搜索标签
     * @param datas
     */
    void showSearchTabs(List<SearchTab> datas);

    /**
     * 热词
     * @param datas
     */
    void showHotWords(List<HotWord> datas);
    /**
     * 搜索
     * @param page
     */
    void showSearchList(SearchList page);

    /**
     * 搜索建议
     * @param datas
     */
    void showSuggestions(List<Suggestion> datas);
}

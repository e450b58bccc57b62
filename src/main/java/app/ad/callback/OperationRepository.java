/*
 * Contract for persisting a SetOperationBean or a MusicBean, with each outcome reported through an
 * AdResultListener.
 */
package app.ad.callback;

import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.bean.SetOperationBean;

public interface OperationRepository {

    void saveOperation(SetOperationBean setOperationBean, AdResultListener callback);

    void saveMusic(MusicBean music, AdResultListener callback);

}

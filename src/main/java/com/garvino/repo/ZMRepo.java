/*
 * Holds one shared ZMRepo and, inside it, one implementation per repository interface, each
 * created on its first getter call and reused afterwards. Callers go through getInstance() and
 * then a getter such as getMineRepo(); the private constructor leaves getInstance() as the only
 * way to obtain the holder.
 */
package com.garvino.repo;

import com.garvino.repo.impl.CirclesRepoImpl;
import com.garvino.repo.impl.ForecastRepoImpl;
import com.garvino.repo.impl.IndexRepoImpl;
import com.garvino.repo.impl.MatchRepoImpl;
import com.garvino.repo.impl.MineRepoImpl;

public class ZMRepo {
    /**
     * Starts null; getInstance() fills it the first time it is called and returns the same object
     * from then on.
     */
    private static ZMRepo instance;
    private IMineRepo mineRepo;
    private IIndexRepo indexRepo;
    private IMatchRepo matchRepo;
    private IForecastRepo forecastRepo;
    private ICirclesRepo circlesRepo;

    private ZMRepo() {

    }

    public static ZMRepo getInstance() {
        if (instance == null) {
            instance = new ZMRepo();
        }
        return instance;
    }

    /**
     * Each getter checks only its own field, so building one repository never builds the others.
     */
    public IMineRepo getMineRepo() {
        if (mineRepo == null) {
            mineRepo = new MineRepoImpl();
        }
        return mineRepo;
    }

    public IIndexRepo getIndexRepo() {
        if (indexRepo == null) {
            indexRepo = new IndexRepoImpl();
        }
        return indexRepo;
    }

    public IMatchRepo getMatchRepo() {
        if (matchRepo == null) {
            matchRepo = new MatchRepoImpl();
        }
        return matchRepo;
    }

    public IForecastRepo getForecastRepo() {
        if (forecastRepo == null) {
            forecastRepo = new ForecastRepoImpl();
        }
        return forecastRepo;
    }

    public ICirclesRepo getCirclesRepo() {
        if (circlesRepo == null) {
            circlesRepo = new CirclesRepoImpl();
        }
        return circlesRepo;
    }
}

/*
 * Copies contexts, safepoints, cluster nodes and applications from an older database, reached over
 * JDBC, into the current repositories at startup. It runs as a SmartLifecycle bean that starts on
 * its own only when the old database URL is configured. start() reads four result sets in turn and
 * saves a record only when none with the same key exists, so a second run adds nothing already
 * copied. Failures are printed and swallowed, and the bean is still marked running.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.cluster.ClusterNodeRepository;
import io.obrelia.axondb.cluster.SafepointRepository;
import io.obrelia.axondb.cluster.jpa.ClusterNode;
import io.obrelia.axondb.cluster.jpa.Safepoint;
import io.obrelia.axondb.context.ContextRepository;
import io.obrelia.axondb.context.jpa.Context;
import io.obrelia.platform.application.ApplicationRepository;
import io.obrelia.platform.application.jpa.Application;
import io.obrelia.platform.application.jpa.ApplicationRole;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Controller;

@Controller
public class BetaDbMigration implements SmartLifecycle {
    private final SafepointRepository safepointRepository;
    private final ApplicationRepository applicationRepository;
    private final ContextRepository contextRepository;
    private final ClusterNodeRepository clusterNodeRepository;
    /**
     * Bound from obrelia.axondb.beta.oldDb; it stays null when the property is absent, which turns
     * the migration off through isAutoStartup.
     */
    @Value("${obrelia.axondb.beta.oldDb:#{null}}")
    private String oldDbUrl;
    private final Logger logger = LoggerFactory.getLogger(BetaDbMigration.class);
    private boolean running;

    public BetaDbMigration(SafepointRepository safepointRepository,
                           ApplicationRepository applicationRepository, ContextRepository contextRepository, ClusterNodeRepository clusterNodeRepository) {
        this.safepointRepository = safepointRepository;
        this.applicationRepository = applicationRepository;
        this.contextRepository = contextRepository;
        this.clusterNodeRepository = clusterNodeRepository;
    }

    /**
     * Spring calls start() by itself only when this returns true, that is when an old database URL
     * was given.
     */
    @Override
    public boolean isAutoStartup() {
        return oldDbUrl != null;
    }

    /**
     * Runs the callback first and then clears the flag; no other state is reset, so a later
     * start() copies again and skips existing records.
     */
    @Override
    public void stop(Runnable callback) {
        callback.run();
        running = false;
    }

    @Override
    public void stop() {
        stop(() -> {});
    }

    @Override
    public void start() {
        Connection conn = null;
        try {
            Statement stmt = null;
            // The user name and query texts come from GrpcConfiguration.decodeString; conn is
            // declared outside the try so the finally block can close it.
            conn = DriverManager.getConnection(oldDbUrl, GrpcConfiguration.decodeString(""), null);
            stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(GrpcConfiguration.decodeString(""));
            while (rs.next()) {
                String context = rs.getString(1);
                String description = rs.getString(2);

                // Contexts are keyed by name; one that already exists keeps its description.
                if (contextRepository.findByContext(context) == null) {
                    logger.info(GrpcConfiguration.decodeString(""), context);
                    contextRepository.save(new Context(context, description));
                }
            }

            rs = conn.createStatement().executeQuery(GrpcConfiguration.decodeString(""));
            while (rs.next()) {
                String nodeName = rs.getString(1);
                String contextName = rs.getString(2);
                long token = rs.getLong(3);

                // A safepoint is keyed by node name and context name together, so a node may have
                // one per context.
                Safepoint.SafepointKey safepointKey = new Safepoint.SafepointKey(nodeName, contextName);
                if (safepointRepository.findOne(safepointKey) == null) {
                    logger.info(GrpcConfiguration.decodeString(""), nodeName, contextName, token);
                    safepointRepository.save(new Safepoint(contextName, nodeName, token));
                }
            }

            rs = conn.createStatement().executeQuery(GrpcConfiguration.decodeString(""));
            while (rs.next()) {
                String name = rs.getString(1);
                String internalHostName = rs.getString(2);
                String grpcInternalHostName = rs.getString(3);
                int grpcPort = rs.getInt(4);
                int httpPort = rs.getInt(5);
                int messagingPort = rs.getInt(6);

                if (clusterNodeRepository.findOne(name) == null) {
                    logger.info(GrpcConfiguration.decodeString(""), name);
                    clusterNodeRepository.save(new ClusterNode(name, internalHostName, grpcInternalHostName, grpcPort, httpPort, messagingPort));
                }
            }

            rs = conn.createStatement().executeQuery(GrpcConfiguration.decodeString(""));
            // Each application arrives as consecutive rows, one per role; app collects the current
            // group until a row with a different name, compared ignoring case, closes it.
            Application app = null;
            while (rs.next()) {
                String id = rs.getString(2);
                String name = rs.getString(1);
                String hashedPassword = rs.getString(3);
                String role = rs.getString(4);
                Timestamp creationDate = rs.getTimestamp(5);
                String context = GrpcConfiguration.decodeString("");


                // A name change saves the finished group unless that name already exists; rows of
                // one name that are not adjacent form a second group, which is then skipped.
                if( app != null && !app.getName().equalsIgnoreCase(name)) {
                    if (applicationRepository.findFirstByName(app.getName()) == null) {
                        logger.info(GrpcConfiguration.decodeString(""), app.getName());
                        applicationRepository.save(app);
                    }
                    app = null;
                }

                // The first row of a group supplies name, id and hashed password; later rows only
                // add a role, each with the same fixed context value.
                if( app == null) {
                    app = new Application(name, id, hashedPassword, new ApplicationRole(role, context, creationDate));
                } else {
                    app.getRoles().add(new ApplicationRole(role, context, creationDate));
                }
            }
            // Groups are saved only when the next name appears, so the last one is saved here; an
            // empty result set leaves app null and saves nothing.
            if (app != null && applicationRepository.findFirstByName(app.getName()) == null) {
                logger.info(GrpcConfiguration.decodeString(""), app.getName());
                applicationRepository.save(app);
            }
        } catch (Exception e) {
            // Nothing is rethrown, so startup continues and records saved before the failure stay
            // saved.
            e.printStackTrace();
        } finally {
            try {
                if (conn != null) conn.close();
            } catch (SQLException se) {
                se.printStackTrace();
            }
        }

        running = true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Phase 0 starts this bean after lifecycle beans with a lower phase and before those with a
     * higher one.
     */
    @Override
    public int getPhase() {
        return 0;
    }
}

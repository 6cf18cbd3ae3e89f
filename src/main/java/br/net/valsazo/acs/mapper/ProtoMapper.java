/*
 * Converts the app's in-memory models into protobuf messages for sync, login and patient search,
 * and parses protobuf replies from input streams. A sync request starts at toSincValsazoRequest,
 * which walks the patients and territorial visits. Each patient fans out into its homes, address,
 * health history, street situation, sociodemographic data and home visits, and each home fans out
 * into families and housing. Integer codes stored on the models are turned into enum constants by
 * switch tables. A code with no matching case leaves its field unset, or is dropped when it sits
 * in a list. The methods keep no state and can be called in any order.
 */
package br.net.valsazo.acs.mapper;

import android.text.TextUtils;

import br.net.valsazo.acs.proto.AcessoMoradia;
import br.net.valsazo.acs.proto.AcsProto;
import br.net.valsazo.acs.proto.AguaAbastecimentoProto;
import br.net.valsazo.acs.proto.AguaTratamentoProto;
import br.net.valsazo.acs.proto.SituacaoProto;
import br.net.valsazo.acs.proto.AnimalTypeProto;
import br.net.valsazo.acs.proto.BolsaFamiliaProto;
import br.net.valsazo.acs.proto.CriadouroInfoProto;
import br.net.valsazo.acs.proto.Deficiencia;
import br.net.valsazo.acs.proto.OutcomeStatusProto;
import br.net.valsazo.acs.proto.Diabetes;
import br.net.valsazo.acs.proto.DisposalProto;
import br.net.valsazo.acs.proto.DoencaCardiaca;
import br.net.valsazo.acs.proto.DoencaRespiratoria;
import br.net.valsazo.acs.proto.DoencaRins;
import br.net.valsazo.acs.proto.DomicilioProto;
import br.net.valsazo.acs.proto.DomicilioInfoProto;
import br.net.valsazo.acs.proto.EducationLevels;
import br.net.valsazo.acs.proto.OwnerProto;
import br.net.valsazo.acs.proto.EsgotoTipo;
import br.net.valsazo.acs.proto.WorkerRecord;
import br.net.valsazo.acs.proto.GenderIdentityProto;
import br.net.valsazo.acs.proto.MeasureRecord;
import br.net.valsazo.acs.proto.Profile;
import br.net.valsazo.acs.proto.HygieneMethods;
import br.net.valsazo.acs.proto.IgnoreStates;
import br.net.valsazo.acs.proto.LinkActionProto;
import br.net.valsazo.acs.proto.LoginProto;
import br.net.valsazo.acs.proto.MaterialMoradia;
import br.net.valsazo.acs.proto.MealDonationProto;
import br.net.valsazo.acs.proto.NationalOrientationProto;
import br.net.valsazo.acs.proto.Localizacao;
import br.net.valsazo.acs.proto.Origins;
import br.net.valsazo.acs.proto.PacientePesquisadoProto;
import br.net.valsazo.acs.proto.PesoProto;
import br.net.valsazo.acs.proto.PosseProto;
import br.net.valsazo.acs.proto.ProfileProto;
import br.net.valsazo.acs.proto.RacaCor;
import br.net.valsazo.acs.proto.RegistroProto;
import br.net.valsazo.acs.proto.RendaFamiliar;
import br.net.valsazo.acs.proto.LoteProto;
import br.net.valsazo.acs.proto.ResponsavelParentesco;
import br.net.valsazo.acs.proto.ResponsavelPorCrianca;
import br.net.valsazo.acs.proto.SexualOrientationProto;
import br.net.valsazo.acs.proto.SincValsazoProto;
import br.net.valsazo.acs.proto.SituacaoRural;
import br.net.valsazo.acs.proto.SituacaoTrabalho;
import br.net.valsazo.acs.proto.TempoRua;
import br.net.valsazo.acs.proto.TipoImovel;
import br.net.valsazo.acs.proto.TipoMoradia;
import br.net.valsazo.acs.proto.AcsRequestProto;
import br.net.valsazo.acs.proto.AgendaProto;
import br.net.valsazo.acs.model.GpsModel;
import br.net.valsazo.acs.model.LoginModel;
import br.net.valsazo.acs.model.PacientePesquisado;
import br.net.valsazo.acs.model.Regiao;
import br.net.valsazo.acs.modelV2.CriadouroModel;
import br.net.valsazo.acs.modelV2.DomicilioModel;
import br.net.valsazo.acs.modelV2.EnderecoModel;
import br.net.valsazo.acs.modelV2.FamiliaModel;
import br.net.valsazo.acs.modelV2.HistoricoSaudeModel;
import br.net.valsazo.acs.modelV2.MoradiaModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.modelV2.SituacaoRuaModel;
import br.net.valsazo.acs.modelV2.SociodemograficaModel;
import br.net.valsazo.acs.modelV2.VisitaDomiciliarModel;
import br.net.valsazo.acs.modelV2.VisitaTerritorialModel;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static methods, so no call depends on an earlier one and callers need no
 * instance.
 */
public class ProtoMapper {



    /**
     * Builds one home-visit message. It is reached only through toVisitaDomiciliarProtoList while
     * a patient is mapped. The visit id, date and microarea are copied without checks. The enum
     * codes, GPS and reasons are filled in only when present or recognised.
     */
    private static AcsRequestProto.AcsRequest toVisitaDomiciliarProto(VisitaDomiciliarModel visitaDomiciliarModel){
        AcsRequestProto.AcsRequest.Builder visitaDomiciliarBuilder = AcsRequestProto.AcsRequest.newBuilder();

        visitaDomiciliarBuilder.setIdVisita(visitaDomiciliarModel.getId_visita());
        visitaDomiciliarBuilder.setDataVisita(visitaDomiciliarModel.getData_visita());
        visitaDomiciliarBuilder.setMicroArea(visitaDomiciliarModel.getMicroArea());

        // Desfecho
        OutcomeStatusProto.OutcomeStatus desfechoProto = null;
        // Only codes 1 to 3 set an outcome. For example, 2 gives DESFECHO_AUSENTE, while 0 or any
        // other value matches no case, so the outcome field keeps the builder's default.
        switch (visitaDomiciliarModel.getDesfecho()){
            case 1: desfechoProto = OutcomeStatusProto.OutcomeStatus.DESFECHO_REALIZADA;
                visitaDomiciliarBuilder.setDesfecho(desfechoProto);
                break;
            case 2: desfechoProto = OutcomeStatusProto.OutcomeStatus.DESFECHO_AUSENTE;
                visitaDomiciliarBuilder.setDesfecho(desfechoProto);
                break;
            case 3: desfechoProto = OutcomeStatusProto.OutcomeStatus.DESFECHO_RECUSADA;
                visitaDomiciliarBuilder.setDesfecho(desfechoProto);
                break;
            default:
                break;
        }

        // Tipo Imovel
        TipoImovel.Tipo tipoImovelProto = null;
        // Home visits use codes 1 to 7 in this table, and 0 sets nothing. The territorial-visit
        // mapper uses the same TipoImovel enum with a different table, where 1 means COMERCIO and
        // 0 means not informed. The same stored code therefore maps to a different constant
        // depending on the kind of visit.
        switch (visitaDomiciliarModel.getTipoImovel()){
            case 1: tipoImovelProto = TipoImovel.Tipo.TI_DOMICILIO;
                visitaDomiciliarBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 2: tipoImovelProto = TipoImovel.Tipo.TI_ABRIGO;
                visitaDomiciliarBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 3: tipoImovelProto = TipoImovel.Tipo.TI_INST_LONGA_PERM_IDOSO;
                visitaDomiciliarBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 4: tipoImovelProto = TipoImovel.Tipo.TI_UNIDADE_PRISIONAL;
                visitaDomiciliarBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 5: tipoImovelProto = TipoImovel.Tipo.TI_UNIDADE_SOCIO_EDUCATIVA;
                visitaDomiciliarBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 6: tipoImovelProto = TipoImovel.Tipo.TI_DELEGACIA;
                visitaDomiciliarBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 7: tipoImovelProto = TipoImovel.Tipo.TI_OUTROS;
                visitaDomiciliarBuilder.setTipoImovel(tipoImovelProto);
                break;
            default:
                break;
        }

        // GPS is optional. toGpsProto reads the model's fields directly, so a null GPS must be
        // skipped here rather than passed down.
        if(visitaDomiciliarModel.getGps()!=null){
            visitaDomiciliarBuilder.setGps(toGpsProto(visitaDomiciliarModel.getGps()));
        }

        // The reason codes are added exactly as stored, with no translation. A null or empty list
        // adds nothing, so the repeated field stays empty.
        if(visitaDomiciliarModel.getMotivos()!=null && visitaDomiciliarModel.getMotivos().size()>0){
            visitaDomiciliarBuilder.addAllMotivos(visitaDomiciliarModel.getMotivos());
        }

        // The observation text is set with no null or empty check, unlike the patient's text
        // fields, which are guarded with TextUtils.isEmpty.
        visitaDomiciliarBuilder.setObservacao(visitaDomiciliarModel.getObservacao());

        return visitaDomiciliarBuilder.build();
    }








    // CONVERSOES DE MODELV2 PARA PROTO


    private static ProfileProto.Profile toMoradiaProto(MoradiaModel moradiaModel){
        ProfileProto.Profile.ProfileBuilder moradiaBuilder = ProfileProto.Profile.newBuilder();

        MaterialMoradia.Material materialProto = null;
        // Material
        switch (moradiaModel.getMaterial()){
            // Material codes run from 0 to 8, and 0 explicitly sets the not-informed constant. A
            // code such as 9 matches nothing and leaves mmType at the builder default.
            case 0:materialProto = MaterialMoradia.Material.MM_NAO_INFORMADO;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 1:materialProto = MaterialMoradia.Material.ALVENARIA_TIJOLO_COM_REVESTIMENTO;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 2:materialProto = MaterialMoradia.Material.ALVENARIA_TIJOLO_SEM_REVESTIMENTO;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 3:materialProto = MaterialMoradia.Material.TAIPA_COM_REVESTIMENTO;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 4:materialProto = MaterialMoradia.Material.TAIPA_SEM_REVESTIMENTO;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 5:materialProto = MaterialMoradia.Material.MADEIRA_APARELHADA;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 6:materialProto = MaterialMoradia.Material.PALHA;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 7:materialProto = MaterialMoradia.Material.MATERIAL_APROVEITADO;
                moradiaBuilder.setMmType(materialProto);
                break;
            case 8:materialProto = MaterialMoradia.Material.MM_OUTRO;
                moradiaBuilder.setMmType(materialProto);
                break;
            default:
                break;
        }

        //Localização
        Localizacao.Tipo localizacaoProto = null;
        // Location codes are 0 to 2: not informed, urban or rural. Any other value leaves lType
        // unset.
        switch (moradiaModel.getLocalizacao()){
            case 0:localizacaoProto= Localizacao.Tipo.L_NAO_INFORMADO;
                moradiaBuilder.setLType(localizacaoProto);
                break;
            case 1:localizacaoProto= Localizacao.Tipo.URBANA;
                moradiaBuilder.setLType(localizacaoProto);
                break;
            case 2:localizacaoProto= Localizacao.Tipo.RURAL;
                moradiaBuilder.setLType(localizacaoProto);
                break;
            default:
                break;
        }

        //Acesso
        AcessoMoradia.Acesso acessoProto = null;
        // Access codes are 0 to 4. Unmatched codes skip setMaType.
        switch (moradiaModel.getAcesso()){
            case 0:acessoProto= AcessoMoradia.Acesso.MA_NAO_INFORMADO;
                moradiaBuilder.setMaType(acessoProto);
                break;
            case 1:acessoProto= AcessoMoradia.Acesso. PAVIMENTO;
                moradiaBuilder.setMaType(acessoProto);
                break;
            case 2:acessoProto= AcessoMoradia.Acesso. CHAO_BATIDO;
                moradiaBuilder.setMaType(acessoProto);
                break;
            case 3:acessoProto= AcessoMoradia.Acesso. FLUVIAL;
                moradiaBuilder.setMaType(acessoProto);
                break;
            case 4:acessoProto= AcessoMoradia.Acesso. OUTRO;
                moradiaBuilder.setMaType(acessoProto);
                break;
            default:
                break;
        }

        //Situação
        PosseProto.Posse posseProto = null;
        // Tenure codes are 0 to 8 and go into smType. For example, 3 gives ALUGADO and 7 gives
        // RUA.
        switch (moradiaModel.getSituacao()){
            case 0:posseProto= PosseProto.Posse.SM_NAO_INFORMADO;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 1:posseProto = PosseProto.Posse.PROPRIO;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 2:posseProto = PosseProto.Posse.FINANCIADO;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 3:posseProto = PosseProto.Posse.ALUGADO;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 4:posseProto = PosseProto.Posse.ARRENDADO;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 5:posseProto = PosseProto.Posse.CEDIDO;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 6:posseProto = PosseProto.Posse.OCUPACAO;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 7:posseProto = PosseProto.Posse.RUA;
                moradiaBuilder.setSmType(posseProto);
                break;
            case 8:posseProto = PosseProto.Posse.SM_OUTRO;
                moradiaBuilder.setSmType(posseProto);
                break;
            default:
                break;
        }

        //Agua Abastecimento
        AguaAbastecimentoProto.AguaAbastecimento aguaAbastecimentoProto = null;
        // Water-supply codes are 0 to 5 and go into aamType. Code 5 is the catch-all AAM_OUTRO.
        switch (moradiaModel.getAgua_abastecimento()){
            case 0:aguaAbastecimentoProto=  AguaAbastecimentoProto.AguaAbastecimento.AAM_NAO_INFORMADO;
                moradiaBuilder.setAamType(aguaAbastecimentoProto);
                break;
            case 1:aguaAbastecimentoProto=  AguaAbastecimentoProto.AguaAbastecimento.REDE_ENCANADA;
                moradiaBuilder.setAamType(aguaAbastecimentoProto);
                break;
            case 2:aguaAbastecimentoProto=  AguaAbastecimentoProto.AguaAbastecimento.POCO_NASCENTE;
                moradiaBuilder.setAamType(aguaAbastecimentoProto);
                break;
            case 3:aguaAbastecimentoProto=  AguaAbastecimentoProto.AguaAbastecimento.CISTERNA;
                moradiaBuilder.setAamType(aguaAbastecimentoProto);
                break;
            case 4:aguaAbastecimentoProto=  AguaAbastecimentoProto.AguaAbastecimento.CARRO_PIPA;
                moradiaBuilder.setAamType(aguaAbastecimentoProto);
                break;
            case 5:aguaAbastecimentoProto=  AguaAbastecimentoProto.AguaAbastecimento.AAM_OUTRO;
                moradiaBuilder.setAamType(aguaAbastecimentoProto);
                break;
            default:
                break;
        }

        //Agua Tratamento
        AguaTratamentoProto.AguaTratamento aguaTratamentoProto = null;
        // Water-treatment codes are 0 to 5 and go into atmType. Unlike supply, code 5 here is
        // SEM_TRATAMENTO, not an "other" value.
        switch (moradiaModel.getAgua_tratamento()){
            case 0: aguaTratamentoProto = AguaTratamentoProto.AguaTratamento.ATM_NAO_INFORMADO;
                moradiaBuilder.setAtmType(aguaTratamentoProto);

                break;
            case 1: aguaTratamentoProto = AguaTratamentoProto.AguaTratamento.FILTRACAO;
                moradiaBuilder.setAtmType(aguaTratamentoProto);

                break;
            case 2: aguaTratamentoProto = AguaTratamentoProto.AguaTratamento.FERVURA;
                moradiaBuilder.setAtmType(aguaTratamentoProto);
                break;
            case 3: aguaTratamentoProto = AguaTratamentoProto.AguaTratamento.CLORACAO;
                moradiaBuilder.setAtmType(aguaTratamentoProto);
                break;
            case 4: aguaTratamentoProto = AguaTratamentoProto.AguaTratamento.MINERAL;
                moradiaBuilder.setAtmType(aguaTratamentoProto);
                break;
            case 5: aguaTratamentoProto = AguaTratamentoProto.AguaTratamento.SEM_TRATAMENTO;
                moradiaBuilder.setAtmType(aguaTratamentoProto);
                break;
            default:
                break;
        }

        //Esgoto
        EsgotoTipo.Tipo esgotoProto = null;

        // Sewage codes are 0 to 6 and go into the builder's oType slot.
        switch (moradiaModel.getEsgoto()){
            case 0:esgotoProto = EsgotoTipo.Tipo.E_NAO_INFORMADO;
                moradiaBuilder.setOType(esgotoProto);
                break;
            case 1: esgotoProto = EsgotoTipo.Tipo.REDE_COLETORA;
                moradiaBuilder.setOType(esgotoProto);
                break;
            case 2: esgotoProto = EsgotoTipo.Tipo.FOSSA_SEPTICA;
                moradiaBuilder.setOType(esgotoProto);
                break;
            case 3: esgotoProto = EsgotoTipo.Tipo.FOSSA_RUDIMENTAL;
                moradiaBuilder.setOType(esgotoProto);
                break;
            case 4: esgotoProto = EsgotoTipo.Tipo.DIRETO_PARA_RIO;
                moradiaBuilder.setOType(esgotoProto);
                break;
            case 5: esgotoProto = EsgotoTipo.Tipo.E_CEU_ABERTO;
                moradiaBuilder.setOType(esgotoProto);
                break;
            case 6: esgotoProto = EsgotoTipo.Tipo.E_OUTRO;
                moradiaBuilder.setOType(esgotoProto);
                break;
            default:
                break;
        }

        //Tipo
        TipoMoradia.Tipo tipoProto = null;

        // Dwelling-type codes are 0 to 4 and go into tmType.
        switch (moradiaModel.getTipo()){

            case 0:tipoProto = TipoMoradia.Tipo.TM_NAO_INFORMADO;
                moradiaBuilder.setTmType(tipoProto);
                break;
            case 1:tipoProto = TipoMoradia.Tipo.CASA;
                moradiaBuilder.setTmType(tipoProto);
                break;
            case 2:tipoProto = TipoMoradia.Tipo.APARTAMENTO;
                moradiaBuilder.setTmType(tipoProto);
                break;
            case 3:tipoProto = TipoMoradia.Tipo.COMODO;
                moradiaBuilder.setTmType(tipoProto);
                break;
            case 4:tipoProto = TipoMoradia.Tipo.TM_OUTRO;
                moradiaBuilder.setTmType(tipoProto);
                break;
            default:
                break;
        }

        //Lixo

        DisposalProto.DisposalType lixoProto = null;

        // Waste-destination codes are 0 to 4 and go into ldType.
        switch (moradiaModel.getLixo_destino()){
            case 0:lixoProto = DisposalProto.DisposalType.LD_NAO_INFORMADO;
                moradiaBuilder.setLdType(lixoProto);
                break;
            case 1: lixoProto = DisposalProto.DisposalType.COLETADO;
                moradiaBuilder.setLdType(lixoProto);
                break;
            case 2: lixoProto = DisposalProto.DisposalType.QUEIMADO_ENTERRADO;
                moradiaBuilder.setLdType(lixoProto);
                break;
            case 3: lixoProto = DisposalProto.DisposalType.LD_CEU_ABERTO;
                moradiaBuilder.setLdType(lixoProto);
                break;
            case 4: lixoProto = DisposalProto.DisposalType.LD_OUTRO;
                moradiaBuilder.setLdType(lixoProto);
                break;
            default:
                break;
        }

        //Rural

        SituacaoRural.Situacao ruralProto = null;

        // Rural-situation codes are 0 to 8 and go into rType. This switch runs whatever the
        // location code is, so an urban home with a rural code still gets rType set.
        switch (moradiaModel.getRural()){

            case 0:ruralProto = SituacaoRural.Situacao.R_NAO_INFORMADO;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 1:ruralProto = SituacaoRural.Situacao.PROPRIETARIO;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 2:ruralProto = SituacaoRural.Situacao.PARCEIRO_MEEIRO;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 3:ruralProto = SituacaoRural.Situacao.ASSENTADO;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 4:ruralProto = SituacaoRural.Situacao.POSSEIRO;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 5:ruralProto = SituacaoRural.Situacao.ARRENDATARIO;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 6:ruralProto = SituacaoRural.Situacao.COMODATARIO;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 7:ruralProto = SituacaoRural.Situacao.BENEFICIARIO_BANCO_TERRA;
                moradiaBuilder.setRType(ruralProto);
                break;
            case 8:ruralProto = SituacaoRural.Situacao.R_OUTRO;
                moradiaBuilder.setRType(ruralProto);
                break;
            default:
                break;
        }

        // Numericos

        // Animais Quantidade
        moradiaBuilder.setAge(moradiaModel.getAnimais_quantidade());

        // Comodos Quantidade
        moradiaBuilder.setIncome(moradiaModel.getComodos());
        // Moradores Quantidade
        moradiaBuilder.setCount(moradiaModel.getMoradores());

        // Boolean
        moradiaBuilder.setFlag(moradiaModel.getEnergia_eletrica() == 1);

        // ListaOfInt

        if(moradiaModel.getAnimais_tipos()!=null && moradiaModel.getAnimais_tipos().size()>0){

            // The list is built only when the model has at least one animal type, so a null list
            // never reaches the loop.
            List<AnimalTypeProto.AnimalType> animaisTiposProtoList = new ArrayList<AnimalTypeProto.AnimalType>();

            for(int tipoAnimal:moradiaModel.getAnimais_tipos()){

                AnimalTypeProto.AnimalType animalTypeProto = null;

                // Each stored code is translated on its own. For example, [1, 9, 2, 2] becomes
                // [GATO, CACHORRO, CACHORRO]: 9 has no case and is dropped, and duplicates are
                // kept in their original order.
                switch (tipoAnimal){

                    case 0:animalTypeProto = AnimalTypeProto.AnimalType.AT_NAO_INFORMADO;
                        break;
                    case 1:animalTypeProto = AnimalTypeProto.AnimalType.GATO;
                        break;
                    case 2:animalTypeProto = AnimalTypeProto.AnimalType.CACHORRO;
                        break;
                    case 3:animalTypeProto = AnimalTypeProto.AnimalType.PASSARO;
                        break;
                    case 4:animalTypeProto = AnimalTypeProto.AnimalType.DE_CRIACAO;
                        break;
                    case 5:animalTypeProto = AnimalTypeProto.AnimalType.AT_OUTRO;
                        break;

                    default:
                        break;

                }

                // A null here means the code had no case. Skipping it keeps unknown codes out of
                // the list instead of adding a null entry.
                if(animalTypeProto!=null){
                    animaisTiposProtoList.add(animalTypeProto);
                }

                }
            // Appends the translated animal types to the builder's items list in one step, after
            // the loop ends.
            moradiaBuilder.addAllItems(animaisTiposProtoList);
            }

        return moradiaBuilder.build();
    }

    /**
     * Builds the request used to search for a patient, or to link or unlink one. Each identifying
     * string is sent only when it holds text. Region ids and the operation type are translated
     * below.
     */
    public static PacientePesquisadoProto.PacienteRequestData toPesquisadoProto(PacientePesquisado pacientePesquisadoModel){

        PacientePesquisadoProto.PacienteRequestData.PacienteRequestDataBuilder pacienteRequestDataBuilder = PacientePesquisadoProto.PacienteRequestData.newBuilder();

        if(pacienteRequestDataBuilder!=null){

            // TextUtils.isEmpty is true for both null and "", so a blank token, CNS, CPF or name
            // leaves that field unset rather than setting an empty value.
            if(!TextUtils.isEmpty(pacientePesquisadoModel.getToken())){
                pacienteRequestDataBuilder.setToken(pacientePesquisadoModel.getToken());
            }

            if(!TextUtils.isEmpty(pacientePesquisadoModel.getCns())){
                pacienteRequestDataBuilder.setCns(pacientePesquisadoModel.getCns());
            }

            if(!TextUtils.isEmpty(pacientePesquisadoModel.getCpf())){
                pacienteRequestDataBuilder.setCpf(pacientePesquisadoModel.getCpf());
            }

            if(!TextUtils.isEmpty(pacientePesquisadoModel.getNome())){
                pacienteRequestDataBuilder.setNome(pacientePesquisadoModel.getNome());
            }

            if(pacientePesquisadoModel.getRegioes()!=null){

                // Region ids are stored as strings and parsed to ints. For example, "12" gives 12,
                // but a non-numeric id throws NumberFormatException and stops the whole request
                // build. Regions are appended in list order.
                for(Regiao regiao:pacientePesquisadoModel.getRegioes()){

                    pacienteRequestDataBuilder.addRegiao(Integer.parseInt(regiao.getId()));
                }

            }

            LinkActionProto.LinkAction linkActionProtoType = null;

            // Operation codes are 0 to 2. A model left at 0 therefore asks for PESQUISAR, while 1
            // links and 2 unlinks. Any other value leaves tipoOperacao unset.
            switch (pacientePesquisadoModel.getTipo_operacao()){
                case 0: linkActionProtoType = LinkActionProto.LinkAction.PESQUISAR;
                    pacienteRequestDataBuilder.setTipoOperacao(linkActionProtoType);
                    break;
                case 1: linkActionProtoType =  LinkActionProto.LinkAction.VINCULAR;
                    pacienteRequestDataBuilder.setTipoOperacao(linkActionProtoType);
                    break;
                case 2: linkActionProtoType =  LinkActionProto.LinkAction.DESVINCULAR;
                    pacienteRequestDataBuilder.setTipoOperacao(linkActionProtoType);
                    break;
                default:
                    break;
            }



        }

        // Builds the request whether or not any field was set, so a model with every string blank
        // still produces a message, carrying only the regions and operation.
        return pacienteRequestDataBuilder.build();
    }



    /**
     * Reads one patient search, link or unlink reply from the stream. It does not close the
     * stream, so the caller still owns it. Malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static SincValsazoProto.PacientePesqVincDesvInfo parseSincValsazo(InputStream inputStream) throws InvalidProtocolBufferException {

        return SincValsazoProto.PacientePesqVincDesvInfo.parseFrom(inputStream);
    }

    /**
     * Maps a patient into the generic AcsInfo message. Patient fields go into generically named
     * slots: code is the CNS, label the CPF, urgent the updated flag, title and summary the update
     * and registration dates, tag the mother's name, header the address, region the photo, createdAt
     * the birth city id, updatedAt the patient id, color the name, note the RG, shape the QR code,
     * uid the uid, owner the last visit, font the notes and comment the microarea. Any reader on
     * the other side must use the same slots.
     */
    private static AcsProto.AcsInfo toPacienteProto(PacienteModel pacienteModel){

        // Besides the slots listed above, this method fills idade, nomade, sexo, race and colour,
        // street situation, sociodemographic data, health history and the home list. Nested values
        // are built by the helpers further down, each only when the model holds them.
        AcsProto.AcsInfo.Builder  acsBuilder = AcsProto.AcsInfo.newBuilder();


        acsBuilder.setCode(pacienteModel.getCns());
        acsBuilder.setLabel(pacienteModel.getCpf());
        acsBuilder.setUrgent(pacienteModel.isCadastro_atualizado());
        // The patient id is turned into a decimal string (id 42 becomes "42") before it is handed
        // to PacienteSyncTask. The payload is set only when that call returns bytes.
        // ByteString.copyFrom copies the array, so later changes to it do not affect the message.
        byte[] paciente_bytes = new PacienteSyncTask(pacienteModel.getId_paciente() + "").toBytes();
        if(paciente_bytes!=null){
            acsBuilder.setPayload(ByteString.copyFrom(paciente_bytes));
        }

        acsBuilder.setTitle(pacienteModel.getData_atualizacao());
        acsBuilder.setSummary(pacienteModel.getData_cadastro());
        // The mother's name is guarded so that a null or empty name leaves the tag slot unset.
        if(!TextUtils.isEmpty(pacienteModel.getNome_mae())) {
            acsBuilder.setTag(pacienteModel.getNome_mae());
        }

        if(pacienteModel.getDomicilioList()!=null && pacienteModel.getDomicilioList().size()>0) {
            acsBuilder.addAllItems(toDomicilioProtoList(pacienteModel.getDomicilioList()));


        }

        // Unlike the home and territorial-visit paths, which pass the address in unchecked, the
        // patient's own address is optional here.
        if(pacienteModel.getEndereco()!=null) {
            acsBuilder.setHeader(toEnderecoProto(pacienteModel.getEndereco()));
        }
        // The photo is checked only for null, so an empty value is still written to the region
        // slot.
        if(pacienteModel.getFoto()!=null) {
            acsBuilder.setRegion(pacienteModel.getFoto());

        }

        // Health history is optional. When present, each of its yes/no fields is encoded by
        // toHistoricoSaudeProto as true only for code 1.
        if(pacienteModel.getHistorico_saude()!=null) {
            acsBuilder.setHistoricoSaude(toHistoricoSaudeProto(pacienteModel.getHistorico_saude()));

        }

        acsBuilder.setCreatedAt(pacienteModel.getId_cidade_nascimento());
        acsBuilder.setUpdatedAt(pacienteModel.getId_paciente());
        // Age and the nomad value are copied straight from the model with no range check.
        acsBuilder.setIdade(pacienteModel.getIdade());
        acsBuilder.setNomade(pacienteModel.getNomade());
        acsBuilder.setColor(pacienteModel.getNome());
        acsBuilder.setNote(pacienteModel.getRg());
        acsBuilder.setShape(pacienteModel.getQr_code());

        IgnoreStates.IgnoreState sexoProto = null;

        // Sex codes are 0 to 2, and 0 explicitly gives IGNORADO. Any other value leaves sexo
        // unset.
        switch (pacienteModel.getSexo()){
            case 0: sexoProto = IgnoreStates.IgnoreState.IGNORADO;
                acsBuilder.setSexo(sexoProto);
                break;
            case 1: sexoProto = IgnoreStates.IgnoreState.MASCULINO;
                acsBuilder.setSexo(sexoProto);
                break;
            case 2: sexoProto = IgnoreStates.IgnoreState.FEMINIMO;
                acsBuilder.setSexo(sexoProto);
                break;
            default:
                break;
        }

        // Street-situation data is converted only when present and is stored in the sub-message of
        // type DomicilioProto.Domicilio.
        if(pacienteModel.getSituacao_rua()!=null){
            acsBuilder.setSituacaoRua(toSituacaoRuaProto(pacienteModel.getSituacao_rua()));
        }

        // Sociodemographic data is converted only when present. It becomes an Origins.Origin
        // message.
        if(pacienteModel.getSociodemografica()!=null){
            acsBuilder.setSociodemografica(toSociodemograficaProto(pacienteModel.getSociodemografica()));
        }

        // The uid and last-visit values are set without any null or empty check.
        acsBuilder.setUid(pacienteModel.getUid());
        acsBuilder.setOwner(pacienteModel.getUltima_visita());

        // Home visits go into the attachments field and are added only when the list is non-empty.
        if(pacienteModel.getVisita_domiciliar()!=null && pacienteModel.getVisita_domiciliar().size()>0) {
            acsBuilder.addAllAttachments(toVisitaDomiciliarProtoList(pacienteModel.getVisita_domiciliar()));
        }

        RacaCor.RacacorKind racacorKindProto = null;

        // Race and colour codes are 0 to 5, and 0 means no information. For example, 4 gives
        // RACACOR_PARDA, and 6 leaves the field unset.
        switch (pacienteModel.getRaca_cor()){
            case 0:racacorKindProto = RacaCor.RacacorKind.RACACOR_SEM_INFO;
                acsBuilder.setRacaCor(racacorKindProto);
                break;
            case 1: racacorKindProto = RacaCor.RacacorKind.RACACOR_BRANCA;
                acsBuilder.setRacaCor(racacorKindProto);
                break;
            case 2: racacorKindProto = RacaCor.RacacorKind.RACACOR_NEGRA;
                acsBuilder.setRacaCor(racacorKindProto);
                break;
            case 3: racacorKindProto = RacaCor.RacacorKind.RACACOR_AMARELA;
                acsBuilder.setRacaCor(racacorKindProto);
                break;
            case 4: racacorKindProto = RacaCor.RacacorKind.RACACOR_PARDA;
                acsBuilder.setRacaCor(racacorKindProto);
                break;
            case 5: racacorKindProto = RacaCor.RacacorKind.RACACOR_INDIGINA;
                acsBuilder.setRacaCor(racacorKindProto);
                break;
            default:
                break;

        }

        // Evolution notes are sent only when they hold text. Otherwise the font slot is left
        // unset.
        if(!TextUtils.isEmpty(pacienteModel.getObservacoes_evolucao())) {
            acsBuilder.setFont(pacienteModel.getObservacoes_evolucao());
        }


        // Microarea
        acsBuilder.setComment(TextUtils.isEmpty(pacienteModel.getMicroarea())?"":pacienteModel.getMicroarea());


        // Returns the finished patient message, which toPacienteProtoList collects for the sync
        // request.
        return  acsBuilder.build();
    }



    /**
     * Top-level sync request. The token goes into the texto slot, patients into the enderecos list
     * and territorial visits into the contatos list. Each list is added only when it is non-empty.
     */
    public static RegistroProto.Registro toSincValsazoRequest(SincValsazoModel sincValsazoModel){
        RegistroProto.Registro.RegistroBuilder  registroBuilder = RegistroProto.Registro.newBuilder();

        registroBuilder.setTexto(sincValsazoModel.getToken());

       // Pacientes
        if(sincValsazoModel.getPacienteModelList()!=null && sincValsazoModel.getPacienteModelList().size()>0){
          // The patients are converted in list order, each through toPacienteProto, and appended
          // in one batch.
          registroBuilder.addAllEnderecos(toPacienteProtoList(sincValsazoModel.getPacienteModelList()));
        }

       // Visitas Territoriais
        if(sincValsazoModel.getVisitaTerritorialModelList()!=null && sincValsazoModel.getVisitaTerritorialModelList().size()>0) {
            // Territorial visits are converted in list order. An empty or null list leaves
            // contatos empty.
            registroBuilder.addAllContatos((toVisitaTerritorialProtoList(sincValsazoModel.getVisitaTerritorialModelList())));
        }

        return registroBuilder.build();
    }





    /**
     * Builds the street-situation message, which is stored as DomicilioProto.Domicilio. The
     * institution field is copied as is, two integer codes become booleans, and two code lists are
     * filtered through their switch tables.
     */
    private static DomicilioProto.Domicilio toSituacaoRuaProto(SituacaoRuaModel situacaoRuaModel){

        DomicilioProto.Domicilio.DomicilioBuilder domicilioBuilder = DomicilioProto.Domicilio.newBuilder();

        domicilioBuilder.setAcompanhadoInstituicao(situacaoRuaModel.getAcompanhado_instituicao());

        //Boolean

        domicilioBuilder.setPossuiBanheiro(situacaoRuaModel.getRecebe_beneficio() == 1);
        // The possuiBanheiro slot gets recebe_beneficio and possuiEnergia gets
        // referencia_familiar. Each is true only when its code equals 1.
        domicilioBuilder.setPossuiBanheiro(situacaoRuaModel.getRecebe_beneficio() == 1);
        domicilioBuilder.setPossuiEnergia(situacaoRuaModel.getReferencia_familiar() == 1);


        // Tempo Rua
        TempoRua.Tempo tempoProto = null;

        // Codes 0 to 4 give the time spent living on the street. For example, 3 gives
        // TEMPO_RUA_1_5_ANOS.
        switch (situacaoRuaModel.getTempo_rua()){
            case 0: tempoProto = TempoRua.Tempo.TR_NAO_INFORMADO;
                domicilioBuilder.setTempoRua(tempoProto);
                break;
            case 1: tempoProto = TempoRua.Tempo.TEMPO_RUA_MENOS_6_MESES;
                domicilioBuilder.setTempoRua(tempoProto);
                break;
            case 2: tempoProto = TempoRua.Tempo.TEMPO_RUA_6_12_MESES;
                domicilioBuilder.setTempoRua(tempoProto);
                break;
            case 3: tempoProto = TempoRua.Tempo.TEMPO_RUA_1_5_ANOS;
                domicilioBuilder.setTempoRua(tempoProto);
                break;
            case 4: tempoProto = TempoRua.Tempo.TEMPO_RUA_MAIS_5_ANOS;
                domicilioBuilder.setTempoRua(tempoProto);
                break;

            default:
                break;
        }

        // Alimentacao Dia

        SituacaoProto.Situacao alimentacaoDiaProto = null;

        // Meals-per-day codes are 0 to 3. The constants come from SituacaoProto, and the result
        // goes into alimentacaoDia.
        switch (situacaoRuaModel.getAlimentacao_dia()){
            case 0: alimentacaoDiaProto = SituacaoProto.Situacao.AD_NAO_INFORMADO;
                domicilioBuilder.setAlimentacaoDia(alimentacaoDiaProto);
                break;
            case 1: alimentacaoDiaProto = SituacaoProto.Situacao.ALIMENTACAO_DIA_1;
                domicilioBuilder.setAlimentacaoDia(alimentacaoDiaProto);
                break;
            case 2: alimentacaoDiaProto = SituacaoProto.Situacao.ALIMENTACAO_DIA_2_3;
                domicilioBuilder.setAlimentacaoDia(alimentacaoDiaProto);
                break;
            case 3: alimentacaoDiaProto = SituacaoProto.Situacao.ALIMENTACAO_DIA_MAIS_3;
                domicilioBuilder.setAlimentacaoDia(alimentacaoDiaProto);
                break;

            default:
                break;
        }

        // ListOfIntegers

        if(situacaoRuaModel.getHigiene_pessoal()!=null && situacaoRuaModel.getHigiene_pessoal().size()>0){

            List<HygieneMethods.HygieneMethod> higienePessoalProtoList = new ArrayList<HygieneMethods.HygieneMethod>();

            // Hygiene codes 0 to 4 are translated one at a time. For example, [1, 3, 8] becomes
            // [BANHO, HIGIENE_BUCAL], with 8 dropped.
            for (int higiene:situacaoRuaModel.getHigiene_pessoal()){

                HygieneMethods.HygieneMethod hygieneProto = null;

                switch (higiene){
                    case 0:hygieneProto = HygieneMethods.HygieneMethod.HP_NAO_INFORMADO;
                        break;
                    case 1: hygieneProto = HygieneMethods.HygieneMethod.BANHO;
                        break;
                    case 2: hygieneProto = HygieneMethods.HygieneMethod.ACESSO_SANITARIO;
                        break;
                    case 3: hygieneProto = HygieneMethods.HygieneMethod.HIGIENE_BUCAL;
                        break;
                    case 4: hygieneProto = HygieneMethods.HygieneMethod.HP_OUTRO;
                        break;
                    default:
                        break;

                }
                // Skipping a null keeps unrecognised hygiene codes out of the repeated tipos
                // field.
                if(hygieneProto!=null){

                    higienePessoalProtoList.add(hygieneProto);
                }
            }
            domicilioBuilder.addAllTipos(higienePessoalProtoList);
        }



        /// Origem Alimentacao

        if(situacaoRuaModel.getOrigem_alimentacao()!=null && situacaoRuaModel.getOrigem_alimentacao().size()>0){

            List<MealDonationProto.MealDonation> origemAlimentacaoProtoList = new ArrayList<MealDonationProto.MealDonation>();


            // Food-source codes 0 to 5 are translated the same way. Unknown codes are dropped and
            // duplicates are kept.
            for (int origin:situacaoRuaModel.getOrigem_alimentacao()){

                MealDonationProto.MealDonation mealDonationProto = null;

                switch (origin){
                    case 0: mealDonationProto = MealDonationProto.MealDonation.OA_NAO_INFORMADO;
                        break;
                    case 1: mealDonationProto = MealDonationProto.MealDonation.RESTAURANTE_POPULAR;
                        break;
                    case 2: mealDonationProto = MealDonationProto.MealDonation.DOACAO_GRUPO_RELIGIOSO;
                        break;
                    case 3: mealDonationProto = MealDonationProto.MealDonation.DOACAO_RESTAURANTE;
                        break;
                    case 4: mealDonationProto = MealDonationProto.MealDonation.DOACAO_POPULAR;
                        break;
                    case 5: mealDonationProto = MealDonationProto.MealDonation.OA_OUTRO;
                        break;


                    default:
                        break;
                }

                if(mealDonationProto!=null){

                    origemAlimentacaoProtoList.add(mealDonationProto);
                }

            }

            // The translated food sources are appended to the itens field, which is separate from
            // the tipos field that holds hygiene codes.
            domicilioBuilder.addAllItens(origemAlimentacaoProtoList);
        }

        return domicilioBuilder.build();
    }

    /**
     * Builds the sociodemographic message, typed Origins.Origin. Four integer flags become
     * booleans, the responsible-family value is copied, and six code fields pass through switch
     * tables. The orientation fields are handled specially below.
     */
    private static Origins.Origin toSociodemograficaProto(SociodemograficaModel sociodemograficaModel){

        Origins.Origin.Builder  originBuilder = Origins.Origin.newBuilder();


        // The traditional-community value is copied without translation.
        originBuilder.setComunidadeTradicional(sociodemograficaModel.getComunidade_tradicional());

        // Booleanos
        originBuilder.setFrequentaCuidador(sociodemograficaModel.getFrequenta_cuidador() == 1);
        // Each flag is true only for code 1, so 0, 2 or any other value gives false. The
        // frequentaCuidador flag just above follows the same rule.
        originBuilder.setFrequentaEscola(sociodemograficaModel.getFrequenta_escola() == 1);
        originBuilder.setParticipaGrupo(sociodemograficaModel.getParticipa_grupo() == 1);
        originBuilder.setPlanoSaudePrivado(sociodemograficaModel.getPlano_saude_privado() == 1);


        // Numericos
        originBuilder.setResponsavelFamiliar(sociodemograficaModel.getResponsavel_familiar());

        // Grau Instrucao

        EducationLevels.EducationLevel educationLevelProto = null;

        // Education codes run from 0 to 15. For example, 13 gives INSTRUCAO_SUPERIOR and 16 leaves
        // grauInstrucao unset. The responsavel_familiar value above it is copied as a raw number.
        switch (sociodemograficaModel.getGrau_instrucao()){

            case 0: educationLevelProto = EducationLevels.EducationLevel.GI_NAO_INFORMADO;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 1: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_CRECHE;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 2: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_PRE_ESCOLA;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 3: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_CLASSE_ALFABETIZADA;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 4: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EF_1_4_SERIES;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 5: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EF_5_8_SERIES;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 6: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EF_COMPLETO;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 7: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EF_ESPECIAL;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 8: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EF_EJA_SUPLETIVO_1_4;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 9: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EF_EJA_SUPLETIVO_5_9;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 10: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EM_2_CICLO;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 11: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EM_ESPECIAL;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 12: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_EM_EJA;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 13: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_SUPERIOR;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 14: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_ALFABETIZACAO_PARA_ADULTOS;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            case 15: educationLevelProto = EducationLevels.EducationLevel.INSTRUCAO_NENHUM;
                originBuilder.setGrauInstrucao(educationLevelProto);
                break;
            default:
                break;
        }

        // OrientacaoSexual (sempre nao informada)

        SexualOrientationProto.SexualOrientation sexualOrientationProto = SexualOrientationProto.SexualOrientation.OS_NAO_INFORMADO;

        // The sexual-orientation field is set to OS_NAO_INFORMADO whatever the model holds. The
        // model's own orientation code goes into orientacaoNacional instead, just below.
        originBuilder.setOrientacaoSexual(sexualOrientationProto);


        NationalOrientationProto.NationalOrientation nationalOrientationProto = null;

        // Nacional

        switch (sociodemograficaModel.getOrientacao_sexual()){
            // The model's getOrientacao_sexual() code, 0 to 4, selects a NationalOrientation
            // constant. For example, 2 gives OSN_HOMOSSEXUAL, and 5 leaves orientacaoNacional
            // unset.
            case 0: nationalOrientationProto = NationalOrientationProto.NationalOrientation.OSN_NAO_INFORMADO;
                originBuilder.setOrientacaoNacional(nationalOrientationProto);
                break;
            case 1: nationalOrientationProto = NationalOrientationProto.NationalOrientation.OSN_HETEROSSEXUAL;
                originBuilder.setOrientacaoNacional(nationalOrientationProto);
                break;
            case 2: nationalOrientationProto = NationalOrientationProto.NationalOrientation.OSN_HOMOSSEXUAL;
                originBuilder.setOrientacaoNacional(nationalOrientationProto);
                break;
            case 3: nationalOrientationProto = NationalOrientationProto.NationalOrientation.OSN_BISSEXUAL;
                originBuilder.setOrientacaoNacional(nationalOrientationProto);
                break;
            case 4: nationalOrientationProto = NationalOrientationProto.NationalOrientation.OSN_OUTRO;
                originBuilder.setOrientacaoNacional(nationalOrientationProto);
                break;

            default:
                break;
        }

        // Identidade de genero

        GenderIdentityProto.GenderIdentity identityProto = null;

        // Gender-identity codes are 0 to 4. Only 0 to 4 set identidadeGenero.
        switch (sociodemograficaModel.getIdentidade_de_genero()){
            case 0: identityProto = GenderIdentityProto.GenderIdentity.IG_NAO_INFORMADO;
                originBuilder.setIdentidadeGenero(identityProto);
                break;
            case 1: identityProto = GenderIdentityProto.GenderIdentity.IG_HOMEM_TRANS;
                originBuilder.setIdentidadeGenero(identityProto);
                break;
            case 2: identityProto = GenderIdentityProto.GenderIdentity.IG_MULHER_TRANS;
                originBuilder.setIdentidadeGenero(identityProto);
                break;
            case 3: identityProto = GenderIdentityProto.GenderIdentity.IG_TRAVESTI;
                originBuilder.setIdentidadeGenero(identityProto);
                break;
            case 4: identityProto = GenderIdentityProto.GenderIdentity.IG_OUTRO;
                originBuilder.setIdentidadeGenero(identityProto);
                break;

            default:
                break;
        }

        // Responsavel Parentesco

        ResponsavelParentesco.Parentesco parentescoProto = null;

        // Relationship codes run from 0 to 10, and 10 means not a relative. For example, 2 gives
        // FILHO, and 11 leaves the field unset.
        switch (sociodemograficaModel.getResponsavel_parentesco()){

            case 0:parentescoProto = ResponsavelParentesco.Parentesco.RP_NAO_INFORMADO;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 1: parentescoProto = ResponsavelParentesco.Parentesco.CONJUGE;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 2: parentescoProto = ResponsavelParentesco.Parentesco.FILHO;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 3: parentescoProto = ResponsavelParentesco.Parentesco.ENTEADO;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 4: parentescoProto = ResponsavelParentesco.Parentesco.NETO_BISNETO;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 5: parentescoProto = ResponsavelParentesco.Parentesco.PAI_MAE;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 6: parentescoProto = ResponsavelParentesco.Parentesco.SOGRO;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 7: parentescoProto = ResponsavelParentesco.Parentesco.IRMAO_IRMA;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 8: parentescoProto = ResponsavelParentesco.Parentesco.GENRO_NORA;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
            case 9: parentescoProto = ResponsavelParentesco.Parentesco.OUTRO_PARENTE;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;

            case 10: parentescoProto = ResponsavelParentesco.Parentesco.NAO_E_PARENTE;
                originBuilder.setResponsavelParentesco(parentescoProto);
                break;
             default:
                    break;
        }

        // Responsavel por Crianca

        ResponsavelPorCrianca.Responsavel responsavelProto = null;

        // Child-care codes are 0 to 6. For example, 4 gives SOZINHA and 5 gives RPC_CRECHE.
        switch (sociodemograficaModel.getResponsavel_por_crianca()){

            case 0:  responsavelProto = ResponsavelPorCrianca.Responsavel.RPC_NAO_INFORMADO;
                originBuilder.setResponsavelPorCrianca(responsavelProto);
                break;
            case 1: responsavelProto = ResponsavelPorCrianca.Responsavel.ADULTO_RESPONSAVEL;
                originBuilder.setResponsavelPorCrianca(responsavelProto);
                break;
            case 2: responsavelProto = ResponsavelPorCrianca.Responsavel.OUTRA_CRIANCA;
                originBuilder.setResponsavelPorCrianca(responsavelProto);
                break;
            case 3: responsavelProto = ResponsavelPorCrianca.Responsavel.ADOLESCENTE;
                originBuilder.setResponsavelPorCrianca(responsavelProto);
                break;
            case 4: responsavelProto = ResponsavelPorCrianca.Responsavel.SOZINHA;
                originBuilder.setResponsavelPorCrianca(responsavelProto);
                break;
            case 5: responsavelProto = ResponsavelPorCrianca.Responsavel.RPC_CRECHE;
                originBuilder.setResponsavelPorCrianca(responsavelProto);
                break;
            case 6: responsavelProto = ResponsavelPorCrianca.Responsavel.RPC_OUTRO;
                originBuilder.setResponsavelPorCrianca(responsavelProto);
                break;

            default:
                break;

        }
        // Situacao Trabalho

        SituacaoTrabalho.Situacao trabalhoProto = null;

        // Work-situation codes are 0 to 9. For example, 7 gives DESEMPREGADO and 9 gives ST_OUTRO.
        switch (sociodemograficaModel.getSituacao_trabalho()){

            case 0: trabalhoProto = SituacaoTrabalho.Situacao.ST_NAO_INFORMADO;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 1: trabalhoProto = SituacaoTrabalho.Situacao.EMPREGADOR;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 2: trabalhoProto = SituacaoTrabalho.Situacao.ASSALARIADO_SEM_CARTEIRA;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 3: trabalhoProto = SituacaoTrabalho.Situacao.ASSALARIADO_COM_CARTEIRA;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 4: trabalhoProto = SituacaoTrabalho.Situacao.AUTONOMO_COM_PREVIDENCIA;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 5: trabalhoProto = SituacaoTrabalho.Situacao.AUTONOMO_SEM_PREVIDENCIA;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 6: trabalhoProto = SituacaoTrabalho.Situacao.APOSENTADO_PENSIONISTA;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 7: trabalhoProto = SituacaoTrabalho.Situacao.DESEMPREGADO;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 8: trabalhoProto = SituacaoTrabalho.Situacao.NAO_TRABALHA;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;
            case 9: trabalhoProto = SituacaoTrabalho.Situacao.ST_OUTRO;
                originBuilder.setSituacaoTrabalho(trabalhoProto);
                break;

            default:
                break;


        }

        // Returns the sociodemographic message, which toPacienteProto stores in the
        // sociodemografica field.
        return originBuilder.build();
    }





    /**
     * Packs two strings into a LoginRequest. Besides login, it is used by toEnderecoProto to carry
     * the mobile number in the login slot and the landline in the senha slot.
     */
    private static LoginProto.LoginRequest toLoginRequest(String login, String senha) {



        return LoginProto.LoginRequest.newBuilder()
                .setLogin(login)
                .setSenha(senha)
               .build();
    }

    /**
     * Builds the real login request from the model's login and password, with no checks on either
     * value.
     */
    public static LoginProto.LoginRequest toLoginProto(LoginModel loginModel){


        return LoginProto.LoginRequest
                .newBuilder()
                .setLogin(loginModel.getLogin())
                .setSenha(loginModel.getSenha())
                .build();

    }

    /**
     * Builds one territorial-visit message. Criadouro data is always converted (empty when
     * absent), and the address is converted without a null check, so every visit must have one.
     * The outcome and property type come from code tables.
     */
    private static AgendaProto.Agenda toVisitaTerritorialProto(VisitaTerritorialModel visitaTerritorialModel){

        AgendaProto.Agenda.Builder visitaTerritorialBuilder = AgendaProto.Agenda.newBuilder();

        visitaTerritorialBuilder.setIdAcs(visitaTerritorialModel.getId_acs());
        visitaTerritorialBuilder.setIdVisita(visitaTerritorialModel.getId_visita());
        visitaTerritorialBuilder.setAcao(visitaTerritorialModel.getAcao());
        // toCriadouroProto accepts null and returns an empty message, so a visit without criadouro
        // data still carries the field.
        visitaTerritorialBuilder.setCriadouro(toCriadouroProto(visitaTerritorialModel.getCriadouro()));
        visitaTerritorialBuilder.setDataVisita(visitaTerritorialModel.getData_visita());
        visitaTerritorialBuilder.setEndereco(toEnderecoProto(visitaTerritorialModel.getEndereco()));

        // GPS is optional here too, because toGpsProto dereferences its argument.
        if(visitaTerritorialModel.getGps()!=null){
            visitaTerritorialBuilder.setGps(toGpsProto(visitaTerritorialModel.getGps()));
        }

        visitaTerritorialBuilder.setMicroarea(visitaTerritorialModel.getMicroarea());

        // Desfecho: codes 1 to 3, as for home visits.
        switch (visitaTerritorialModel.getDesfecho()){
            case 1: visitaTerritorialBuilder.setStatus(OutcomeStatusProto.OutcomeStatus.DESFECHO_REALIZADA); break;
            case 2: visitaTerritorialBuilder.setStatus(OutcomeStatusProto.OutcomeStatus.DESFECHO_AUSENTE); break;
            case 3: visitaTerritorialBuilder.setStatus(OutcomeStatusProto.OutcomeStatus.DESFECHO_RECUSADA); break;
            default:
                break;
        }

        // Tipo Imovel
        TipoImovel.Tipo tipoImovelProto = null;

        // Territorial property codes are 0 to 6, where 0 means not informed and 1 is COMERCIO.
        // This table differs from the one used for home visits, where 1 is TI_DOMICILIO.
        switch (visitaTerritorialModel.getTipo_imovel()){
            case 0: tipoImovelProto = TipoImovel.Tipo.TI_NAO_INFORMADO;
                visitaTerritorialBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 1: tipoImovelProto = TipoImovel.Tipo.COMERCIO;
                visitaTerritorialBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 2: tipoImovelProto = TipoImovel.Tipo.TERRENO_BALDIO;
                visitaTerritorialBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 3: tipoImovelProto = TipoImovel.Tipo.PONTO_ESTRATEGICO;
                visitaTerritorialBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 4: tipoImovelProto = TipoImovel.Tipo.ESCOLA;
                visitaTerritorialBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 5: tipoImovelProto = TipoImovel.Tipo.TI_CRECHE;
                visitaTerritorialBuilder.setTipoImovel(tipoImovelProto);
                break;
            case 6: tipoImovelProto = TipoImovel.Tipo.ESTABELECIMENTO_RELIGIOSO;
                visitaTerritorialBuilder.setTipoImovel(tipoImovelProto);
                break;
            default:
                break;
        }

        // The inspection flag is copied as a boolean, with no code conversion.
        visitaTerritorialBuilder.setVistoriaRealizada(visitaTerritorialModel.isVistoria_realizada());

        // Reason codes are copied as stored, and only when at least one exists.
        if(visitaTerritorialModel.getMotivos()!=null && visitaTerritorialModel.getMotivos().size()>0){
            visitaTerritorialBuilder.addAllMotivos(visitaTerritorialModel.getMotivos());
        }

        return visitaTerritorialBuilder.build();
    }

    /**
     * Builds the breeding-site counts message. A null model yields an empty message instead of
     * failing.
     */
    private static CriadouroInfoProto.CriadouroInfo toCriadouroProto(CriadouroModel criadouroModel){

        CriadouroInfoProto.CriadouroInfo.Builder criadouroBuilder = CriadouroInfoProto.CriadouroInfo.newBuilder();

        // Only this guard separates an absent model from a present one. All seven fields are
        // copied without further checks.
        if(criadouroModel!=null){
            criadouroBuilder.setCaixaDeAgua(criadouroModel.getCaixa_de_agua());
            criadouroBuilder.setDepositosAgua(criadouroModel.getDepositos_agua());
            criadouroBuilder.setDepositosFixos(criadouroModel.getDepositos_fixos());
            criadouroBuilder.setDepositosMoveis(criadouroModel.getDepositos_moveis());
            criadouroBuilder.setDepositosNaturais(criadouroModel.getDepositos_naturais());
            criadouroBuilder.setLixo(criadouroModel.getLixo());
            criadouroBuilder.setMateriaisRodantes(criadouroModel.getMateriais_rodantes());
        }

        return criadouroBuilder.build();
    }

    /**
     * Builds one home message for a patient. Its address, family list and housing are passed to
     * helpers that dereference them, so all three must be non-null. The Valsazo id and excluded
     * families are optional.
     */
    private static DomicilioInfoProto.DomicilioInfo toDomicilioProto(DomicilioModel domicilioModel){

        DomicilioInfoProto.DomicilioInfo.Builder domicilioBuilder = DomicilioInfoProto.DomicilioInfo.newBuilder();

        domicilioBuilder.setIdDomicilio(domicilioModel.getId_domicilio());
        domicilioBuilder.setDataAtualizacao(domicilioModel.getData_atualizacao());
        domicilioBuilder.setDataCadastro(domicilioModel.getData_cadastro());
        domicilioBuilder.setEndereco(toEnderecoProto(domicilioModel.getEndereco()));
        domicilioBuilder.setCadastroAtualizado(domicilioModel.isCadastro_atualizado());
        // toFamiliaProtoList loops over the list with for-each, so a null family list throws
        // NullPointerException. An empty list adds no families.
        domicilioBuilder.addAllFamilias(toFamiliaProtoList(domicilioModel.getFamilia()));

        // Only a positive id is sent. With 0 or a negative value, idValsazo stays at the builder
        // default.
        if(domicilioModel.getId_valsazo() > 0){
            domicilioBuilder.setIdValsazo(domicilioModel.getId_valsazo());
        }

        // Excluded families are copied as stored, and only when the list is not null.
        if(domicilioModel.getFamilias_excluidas()!=null){
            domicilioBuilder.addAllFamiliasExcluidas(domicilioModel.getFamilias_excluidas());
        }

        // The housing conversion comes last. Its result does not depend on the earlier fields.
        domicilioBuilder.setMoradia(toMoradiaProto(domicilioModel.getMoradia()));

        return domicilioBuilder.build();
    }

    /**
     * Builds the address message. The city and the five address strings are copied directly,
     * phones go through toLoginRequest, and a blank microarea becomes "".
     */
    private static OwnerProto.Owner toEnderecoProto(EnderecoModel enderecoModel){

        OwnerProto.Owner.Builder enderecoBuilder = OwnerProto.Owner.newBuilder();

        enderecoBuilder.setIdCidade(enderecoModel.getId_cidade());
        enderecoBuilder.setLogradouro(enderecoModel.getEndereco_logradouro());
        enderecoBuilder.setComplemento(enderecoModel.getEndereco_complemento());
        enderecoBuilder.setBairro(enderecoModel.getEndereco_bairro());
        enderecoBuilder.setNumero(enderecoModel.getEndereco_numero());
        enderecoBuilder.setCep(enderecoModel.getEndereco_cep());

        // Telefones celular e residencial
        enderecoBuilder.setTelefone(toLoginRequest(enderecoModel.getTelefone_celular(), enderecoModel.getTelefone_residencial()));

        // A null microarea is replaced by "" so the field is always set. For example, null gives
        // "" and "03" gives "03".
        enderecoBuilder.setMicroarea(TextUtils.isEmpty(enderecoModel.getMicroarea())?"":enderecoModel.getMicroarea());

        return enderecoBuilder.build();
    }

    /**
     * Builds one family message from its id, occupation date, income code, responsible member and
     * member list.
     */
    private static WorkerRecord.Worker toFamiliaProto(FamiliaModel familiaModel){

        WorkerRecord.Worker.WorkerBuilder familiaBuilder = WorkerRecord.Worker.newBuilder();

        familiaBuilder.setId(familiaModel.getId());
        familiaBuilder.setDataOcupacao(familiaModel.getData_ocupacao());

        // Renda
        RendaFamiliar.Renda rendaProto = null;

        // Income codes are 0 to 7, and 0 means not informed. For example, 3 gives SALARIO_MINIMO_1
        // and 7 gives SALARIO_MINIMO_MAIOR_5. Any other code leaves renda unset.
        switch (familiaModel.getRenda()){
            case 0: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_NAO_INFORMADO;
                familiaBuilder.setRenda(rendaProto);
                break;
            case 1: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_14;
                familiaBuilder.setRenda(rendaProto);
                break;
            case 2: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_12;
                familiaBuilder.setRenda(rendaProto);
                break;
            case 3: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_1;
                familiaBuilder.setRenda(rendaProto);
                break;
            case 4: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_2;
                familiaBuilder.setRenda(rendaProto);
                break;
            case 5: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_3;
                familiaBuilder.setRenda(rendaProto);
                break;
            case 6: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_4;
                familiaBuilder.setRenda(rendaProto);
                break;
            case 7: rendaProto = RendaFamiliar.Renda.SALARIO_MINIMO_MAIOR_5;
                familiaBuilder.setRenda(rendaProto);
                break;
            default:
                break;
        }

        // The responsible member is copied as is. Members are added only when the list holds at
        // least one entry.
        familiaBuilder.setResponsavelFamiliar(familiaModel.getResponsavel_familiar());

        if(familiaModel.getIntegrantes()!=null && familiaModel.getIntegrantes().size()>0){
            familiaBuilder.addAllIntegrantes(familiaModel.getIntegrantes());
        }

        return familiaBuilder.build();
    }

    /**
     * Copies latitude, longitude and precision without range checks. Callers skip this method when
     * GPS is null.
     */
    private static MeasureRecord.Measure toGpsProto(GpsModel gpsModel){

        return MeasureRecord.Measure.newBuilder()
                .setLatitude(gpsModel.getGps_latitude())
                .setLongitude(gpsModel.getGps_longitude())
                .setPrecisao(gpsModel.getGps_precisao())
                .build();
    }

    /**
     * Builds the health-history message. Most yes/no fields are true only for code 1. Bolsa
     * Família, diabetes and weight use code tables, and the four condition lists are filtered
     * through their own tables.
     */
    private static Profile.Info toHistoricoSaudeProto(HistoricoSaudeModel historicoSaudeModel){

        Profile.Info.InfoBuilder historicoBuilder = Profile.Info.newBuilder();

        historicoBuilder.setAcamado(historicoSaudeModel.getAcamado() == 1);
        historicoBuilder.setAlcoolismo(historicoSaudeModel.getAlcoolismo() == 1);
        historicoBuilder.setAvc(historicoSaudeModel.getAvc() == 1);

        // Bolsa Familia
        BolsaFamiliaProto.BolsaFamiliaType bolsaFamiliaProto = null;

        // Codes 0 to 2 mean not informed, yes and no. In this table, no is 2, not 0.
        switch (historicoSaudeModel.getBolsa_familia()){
            case 0: bolsaFamiliaProto = BolsaFamiliaProto.BolsaFamiliaType.BOLSA_FAMILIA_NAO_INFORMADO;
                historicoBuilder.setBolsaFamilia(bolsaFamiliaProto);
                break;
            case 1: bolsaFamiliaProto = BolsaFamiliaProto.BolsaFamiliaType.BOLSA_FAMILIA_SIM;
                historicoBuilder.setBolsaFamilia(bolsaFamiliaProto);
                break;
            case 2: bolsaFamiliaProto = BolsaFamiliaProto.BolsaFamiliaType.BOLSA_FAMILIA_NAO;
                historicoBuilder.setBolsaFamilia(bolsaFamiliaProto);
                break;
            default:
                break;
        }

        historicoBuilder.setCancer(historicoSaudeModel.getCancer() == 1);
        // The hospitalisation-cause value is copied as is. The cancer flag above uses the same
        // code-equals-1 rule as the other yes/no fields.
        historicoBuilder.setCausaInternacao12Meses(historicoSaudeModel.getCausa_internacao_12_meses());

        // Deficiencia
        if(historicoSaudeModel.getDeficiencia()!=null && historicoSaudeModel.getDeficiencia().size()>0){

            List<Deficiencia.DeficienciaType> deficienciaProtoList = new ArrayList<Deficiencia.DeficienciaType>();

            // Disability codes 0 to 5 are translated one at a time. For example, [2, 4, 6] becomes
            // [VISUAL, FISICA], with 6 dropped.
            for(int deficiencia:historicoSaudeModel.getDeficiencia()){

                Deficiencia.DeficienciaType deficienciaProto = null;

                switch (deficiencia){
                    case 0: deficienciaProto = Deficiencia.DeficienciaType.D_NAO_INFORMADO;
                        break;
                    case 1: deficienciaProto = Deficiencia.DeficienciaType.AUDITIVA;
                        break;
                    case 2: deficienciaProto = Deficiencia.DeficienciaType.VISUAL;
                        break;
                    case 3: deficienciaProto = Deficiencia.DeficienciaType.INTELECTUAL_COGNITIVA;
                        break;
                    case 4: deficienciaProto = Deficiencia.DeficienciaType.FISICA;
                        break;
                    case 5: deficienciaProto = Deficiencia.DeficienciaType.D_OUTRO;
                        break;
                    default:
                        break;
                }

                if(deficienciaProto!=null){
                    deficienciaProtoList.add(deficienciaProto);
                }
            }
            historicoBuilder.addAllDeficiencia(deficienciaProtoList);
        }

        // Diabetes
        Diabetes.Tipo diabetesProto = null;

        // Diabetes codes are 0 to 7. Here 0 means not informed and 1 means no. For example, 4
        // gives TIPO_2, and 8 leaves the field unset.
        switch (historicoSaudeModel.getDiabetes()){
            case 0: diabetesProto = Diabetes.Tipo.DT_NAO_INFORMADO;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            case 1: diabetesProto = Diabetes.Tipo.NAO;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            case 2: diabetesProto = Diabetes.Tipo.SIM_INDETERMINADO;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            case 3: diabetesProto = Diabetes.Tipo.TIPO_1;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            case 4: diabetesProto = Diabetes.Tipo.TIPO_2;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            case 5: diabetesProto = Diabetes.Tipo.GESTACIONAL;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            case 6: diabetesProto = Diabetes.Tipo.TIPO_LADA;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            case 7: diabetesProto = Diabetes.Tipo.TIPO_MODY;
                historicoBuilder.setDiabetes(diabetesProto);
                break;
            default:
                break;
        }

        // Doenca Cardiaca
        if(historicoSaudeModel.getDoenca_cardiaca()!=null && historicoSaudeModel.getDoenca_cardiaca().size()>0){

            List<DoencaCardiaca.DoencaCardiacaType> doencaCardiacaProtoList = new ArrayList<DoencaCardiaca.DoencaCardiacaType>();

            // Heart-condition codes are 0 to 2. Unknown codes are dropped and duplicates are kept.
            for(int doenca:historicoSaudeModel.getDoenca_cardiaca()){

                DoencaCardiaca.DoencaCardiacaType doencaProto = null;

                switch (doenca){
                    case 0: doencaProto = DoencaCardiaca.DoencaCardiacaType.DC_NAO_INFORMADO;
                        break;
                    case 1: doencaProto = DoencaCardiaca.DoencaCardiacaType.INSUFICIENCIA;
                        break;
                    case 2: doencaProto = DoencaCardiaca.DoencaCardiacaType.DC_OUTRO;
                        break;
                    default:
                        break;
                }

                if(doencaProto!=null){
                    doencaCardiacaProtoList.add(doencaProto);
                }
            }
            historicoBuilder.addAllDoencaCardiaca(doencaCardiacaProtoList);
        }

        // Doenca Respiratoria
        if(historicoSaudeModel.getDoenca_respiratoria()!=null && historicoSaudeModel.getDoenca_respiratoria().size()>0){

            List<DoencaRespiratoria.DoencaRespiratoriaType> doencaRespiratoriaProtoList = new ArrayList<DoencaRespiratoria.DoencaRespiratoriaType>();

            // Respiratory codes are 0 to 3. For example, [1, 2] becomes [ASMA, DPOC_ENFISEMA].
            for(int doenca:historicoSaudeModel.getDoenca_respiratoria()){

                DoencaRespiratoria.DoencaRespiratoriaType doencaProto = null;

                switch (doenca){
                    case 0: doencaProto = DoencaRespiratoria.DoencaRespiratoriaType.DR_NAO_INFORMADO;
                        break;
                    case 1: doencaProto = DoencaRespiratoria.DoencaRespiratoriaType.ASMA;
                        break;
                    case 2: doencaProto = DoencaRespiratoria.DoencaRespiratoriaType.DPOC_ENFISEMA;
                        break;
                    case 3: doencaProto = DoencaRespiratoria.DoencaRespiratoriaType.DR_OUTRO;
                        break;
                    default:
                        break;
                }

                if(doencaProto!=null){
                    doencaRespiratoriaProtoList.add(doencaProto);
                }
            }
            historicoBuilder.addAllDoencaRespiratoria(doencaRespiratoriaProtoList);
        }

        // Doenca Rins
        if(historicoSaudeModel.getDoenca_rins()!=null && historicoSaudeModel.getDoenca_rins().size()>0){

            List<DoencaRins.DoencaRinsType> doencaRinsProtoList = new ArrayList<DoencaRins.DoencaRinsType>();

            // Kidney codes are 0 to 2, and the list is filtered the same way as the other
            // condition lists.
            for(int doenca:historicoSaudeModel.getDoenca_rins()){

                DoencaRins.DoencaRinsType doencaProto = null;

                switch (doenca){
                    case 0: doencaProto = DoencaRins.DoencaRinsType.DRE_NAO_INFORMADO;
                        break;
                    case 1: doencaProto = DoencaRins.DoencaRinsType.INSUFICIENCIA_RENAL;
                        break;
                    case 2: doencaProto = DoencaRins.DoencaRinsType.DRE_OUTRO;
                        break;
                    default:
                        break;
                }

                if(doencaProto!=null){
                    doencaRinsProtoList.add(doencaProto);
                }
            }
            historicoBuilder.addAllDoencaRins(doencaRinsProtoList);
        }

        // Each of these flags is true only when its stored code equals 1.
        historicoBuilder.setDrogadicao(historicoSaudeModel.getDrogadicao() == 1);
        historicoBuilder.setFumante(historicoSaudeModel.getFumante() == 1);
        historicoBuilder.setHanseniase(historicoSaudeModel.getHanseniase() == 1);
        historicoBuilder.setHas(historicoSaudeModel.getHas() == 1);
        historicoBuilder.setInfarto(historicoSaudeModel.getInfarto() == 1);
        historicoBuilder.setOxigenoterapia(historicoSaudeModel.getOxigenoterapia() == 1);
        // Medicinal-plant use is copied as is, unlike its neighbours, which are turned into
        // booleans by comparing with 1.
        historicoBuilder.setPlantasMedicinais(historicoSaudeModel.getPlantas_medicinais());
        historicoBuilder.setPraticasIntegrativas(historicoSaudeModel.getPraticas_integrativas() == 1);
        historicoBuilder.setProblemaMental(historicoSaudeModel.getProblema_mental() == 1);

        // Situacao Peso
        PesoProto.SituacaoPeso pesoProto = null;

        // Weight codes are 0 to 3: not informed, below, adequate and above. Other codes leave
        // situacaoPeso unset.
        switch (historicoSaudeModel.getSituacao_peso()){
            case 0: pesoProto = PesoProto.SituacaoPeso.SP_NAO_INFORMADO;
                historicoBuilder.setSituacaoPeso(pesoProto);
                break;
            case 1: pesoProto = PesoProto.SituacaoPeso.ABAIXO_DO_PESO;
                historicoBuilder.setSituacaoPeso(pesoProto);
                break;
            case 2: pesoProto = PesoProto.SituacaoPeso.ADEQUADO;
                historicoBuilder.setSituacaoPeso(pesoProto);
                break;
            case 3: pesoProto = PesoProto.SituacaoPeso.ACIMA_DO_PESO;
                historicoBuilder.setSituacaoPeso(pesoProto);
                break;
            default:
                break;
        }

        historicoBuilder.setTuberculose(historicoSaudeModel.getTuberculose() == 1);

        return historicoBuilder.build();
    }

    /**
     * Converts families in list order into a new list. The input must not be null.
     */
    private static List<WorkerRecord.Worker> toFamiliaProtoList(List<FamiliaModel> familiaModels){
        List<WorkerRecord.Worker> familiaProtoList = new ArrayList<>();
        for(FamiliaModel familiaModel:familiaModels){
            familiaProtoList.add(toFamiliaProto(familiaModel));
        }
        return familiaProtoList;
    }

    /**
     * Reads a batch reply from the stream without closing it. Malformed data raises
     * InvalidProtocolBufferException.
     */
    public static LoteProto.Lote parseSincResposta(InputStream inputStream) throws InvalidProtocolBufferException {
        return LoteProto.Lote.parseFrom(inputStream);
    }

    /**
     * Converts patients in order, one message per model. It is called only with a non-empty list.
     */
    private static List<AcsProto.AcsInfo> toPacienteProtoList(List<PacienteModel> pacienteModels){
        List<AcsProto.AcsInfo> pacienteProtoList = new ArrayList<>();
        for(PacienteModel pacienteModel:pacienteModels){
            pacienteProtoList.add(toPacienteProto(pacienteModel));
        }
        return pacienteProtoList;
    }

    /**
     * Reads the sync reply from the stream. The caller still owns the stream and must close it.
     */
    public static AcsProto.AcsResponse parseSincValsazoResposta(InputStream inputStream) throws InvalidProtocolBufferException {
        return AcsProto.AcsResponse.parseFrom(inputStream);
    }

    /**
     * Converts homes in order. toPacienteProto calls it only when the list is non-empty.
     */
    private static List<DomicilioInfoProto.DomicilioInfo> toDomicilioProtoList(List<DomicilioModel> domicilioModels){
        List<DomicilioInfoProto.DomicilioInfo> domicilioProtoList = new ArrayList<>();
        for(DomicilioModel domicilioModel:domicilioModels){
            domicilioProtoList.add(toDomicilioProto(domicilioModel));
        }
        return domicilioProtoList;
    }

    /**
     * Converts home visits in order, and the result is attached to the patient.
     */
    private static List<AcsRequestProto.AcsRequest> toVisitaDomiciliarProtoList(List<VisitaDomiciliarModel> visitaDomiciliarModels){
        List<AcsRequestProto.AcsRequest> visitaDomiciliarProtoList = new ArrayList<>();
        for(VisitaDomiciliarModel visitaDomiciliarModel:visitaDomiciliarModels){
            visitaDomiciliarProtoList.add(toVisitaDomiciliarProto(visitaDomiciliarModel));
        }
        return visitaDomiciliarProtoList;
    }

    /**
     * Converts territorial visits in order for the sync request's contatos field.
     */
    private static List<AgendaProto.Agenda> toVisitaTerritorialProtoList(List<VisitaTerritorialModel> visitaTerritorialModels){
        List<AgendaProto.Agenda> visitaTerritorialProtoList = new ArrayList<>();
        for(VisitaTerritorialModel visitaTerritorialModel:visitaTerritorialModels){
            visitaTerritorialProtoList.add(toVisitaTerritorialProto(visitaTerritorialModel));
        }
        return visitaTerritorialProtoList;
    }
}
